/*
 * Ends the current focus by emitting Unfocus paired with the held Focus and then clearing the
 * state; with nothing held it does nothing.
 */
package app.focus

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

suspend fun focusableExitCoroutine(
    focusState: MutableState<FocusInteraction.Focus?>,
    interactionSource: MutableInteractionSource?,
) {
    focusState.value?.let {
        interactionSource?.emit(FocusInteraction.Unfocus(it))
        focusState.value = null
    }
}
