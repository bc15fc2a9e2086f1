// Adapter: holds the androidx.compose.ui.input.pointer.PointerInputScope that the pointer-input runtime hands in.
package app.pointer

import androidx.compose.ui.input.pointer.PointerInputScope

class x_2(@JvmField val scope: PointerInputScope)
