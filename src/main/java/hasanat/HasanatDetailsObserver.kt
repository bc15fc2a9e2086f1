package hasanat

import android.widget.TextView
import com.evvoza.memorisequran.quranfeature.presentation.ui.hasanatdetails.HasanatDetails

/** Shows each stored hasanat total in the screen's tv_hasanat. */
class HasanatDetailsObserver(private val fragment: HasanatDetails) : re.l<Int, Unit> {
    override fun d(total: Int) {
        (fragment.binding.subtitle as TextView).text = total.toString()
    }
}
