/*
 * Pins the item in its container, if one is set, then suspends until it is scrolled into view; the
 * finally block releases the pin even on cancellation or failure.
 */
package app.focus

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.PinnableContainer

// Keeps the item pinned while it is brought into view
@OptIn(ExperimentalFoundationApi::class)
suspend fun focusablePressCoroutine(
    bringIntoViewRequester: BringIntoViewRequester,
    pinnableContainer: MutableState<PinnableContainer?>,
) {
    var pinnedHandle: PinnableContainer.PinnedHandle? = null
    try {
        pinnedHandle = pinnableContainer.value?.pin()
        bringIntoViewRequester.bringIntoView()
    } finally {
        pinnedHandle?.release()
    }
}
