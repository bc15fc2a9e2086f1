/*
 * Does the same as the exit step: emits Unfocus for the held Focus and clears it; returns null
 * when no focus is held, otherwise Unit.
 */
package app.focus

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

suspend fun focusableReleaseCoroutine(
    focusState: MutableState<FocusInteraction.Focus?>,
    interactionSource: MutableInteractionSource?,
) =focusState.value?.let { focus ->
    interactionSource?.emit(FocusInteraction.Unfocus(focus))
    focusState.value = null
}
