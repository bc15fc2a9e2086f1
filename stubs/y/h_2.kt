// Stand-in for Compose foundation's TextController (internal there): holds the long-press drag observer that y.n_2 installs.
package y

import androidx.compose.ui.geometry.Offset

class h_2(@JvmField val longPressDragObserver: Observer) {
    /** The text drag observer (foundation's TextDragObserver is internal): the calls y.d_2..g_2 hand on. */
    interface Observer {
        fun onStart(startPoint: Offset)
        fun onDrag(delta: Offset)
        fun onStop()
        fun onCancel()
    }
}
