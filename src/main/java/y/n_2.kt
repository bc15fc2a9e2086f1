package y

import app.pointer.x_2
import s.c0_2

/**
 * Builds the four long-press drag handlers from the controller's
 * `longPressDragObserver` and installs them on the pointer input [scope].
 */
class n_2(private val controller: h_2) {
    suspend operator fun invoke(scope: x_2) {
        val longPressDragObserver = controller.longPressDragObserver
        val onTap = d_2(longPressDragObserver)
        val onPress = e_2(longPressDragObserver)
        val onDrag = f_2(longPressDragObserver)
        val onDragEnd = g_2(longPressDragObserver)
        // value is not used
        s.i_2.a
        // All four handlers wrap the same observer; they are passed as tap, drag, press, drag end,
        // not in construction order.
        c0_2.b(scope, s.n_2(onTap, onDrag, onPress, onDragEnd, null))
    }
}
