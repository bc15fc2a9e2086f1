// Stand-in for the drag-start lambda of foundation's detectDragGesturesAfterLongPressWithObserver: hands on to the observer's onStart.
package y

import androidx.compose.ui.geometry.Offset

class d_2(private val observer: h_2.Observer) : (Offset) -> Unit {
    override fun invoke(startPoint: Offset) = observer.onStart(startPoint)
}
