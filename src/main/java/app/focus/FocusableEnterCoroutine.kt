/*
 * Starts a focus interaction, first emitting Unfocus for any focus still held, so observers of the
 * interaction source never see two open Focus interactions from this state.
 */
package app.focus

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

suspend fun focusableEnterCoroutine(
    focusState: MutableState<FocusInteraction.Focus?>,
    interactionSource: MutableInteractionSource?,
)  {
    focusState.value?.let {
        interactionSource?.emit(FocusInteraction.Unfocus(it))
        focusState.value = null
    }
    val focusInteraction = FocusInteraction.Focus()
    interactionSource?.emit(focusInteraction)
    focusState.value = focusInteraction
}
