// Adapter: the no-op default drag-start handler of androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress.
package s

import androidx.compose.ui.geometry.Offset

object i_2 {
    @JvmField
    val a: (Offset) -> Unit = {}
}
