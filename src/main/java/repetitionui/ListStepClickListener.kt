package repetitionui

import android.view.View
import app.binding.ListItemViews

/** The drawer's repetition screen's minus (kind 0) and plus (kind 1) buttons; see [step]. */
class ListStepClickListener(private val views: ListItemViews, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = step(views.title, kind)
}
