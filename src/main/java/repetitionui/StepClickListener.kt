package repetitionui

import android.view.View
import android.widget.TextView
import app.binding.FrameViews

/** The first-run repetition screen's minus (kind 0) and plus (kind 1) buttons. */
class StepClickListener(private val views: FrameViews, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = step(views.label, kind)
}

/** Kind 0 lowers the count shown, down to 0 (the ayah screen repeats without end); kind 1 raises it. */
internal fun step(count: TextView, kind: Int) {
    val value = count.text.toString().toInt()
    count.text = (if (kind == 0) maxOf(0, value - 1) else value + 1).toString()
}
