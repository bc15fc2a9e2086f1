// Stand-in for the drag lambda of foundation's detectDragGesturesAfterLongPressWithObserver: hands on the drag amount to the observer's onDrag.
package y

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class g_2(private val observer: h_2.Observer) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) = observer.onDrag(dragAmount)
}
