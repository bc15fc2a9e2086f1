// Adapter: the four handlers of androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress, in the order y.n_2 passes them.
package s

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class n_2(
    @JvmField val onDragStart: (Offset) -> Unit,
    @JvmField val onDragCancel: () -> Unit,
    @JvmField val onDragEnd: () -> Unit,
    @JvmField val onDrag: (PointerInputChange, Offset) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
)
