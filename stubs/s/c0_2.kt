// Adapter: hands on to androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress.
package s

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import app.pointer.x_2

object c0_2 {
    suspend fun b(scope: x_2, handlers: n_2) = scope.scope.detectDragGesturesAfterLongPress(
        onDragStart = handlers.onDragStart,
        onDragEnd = handlers.onDragEnd,
        onDragCancel = handlers.onDragCancel,
        onDrag = handlers.onDrag,
    )
}
