/*
 * A shared no-op () -> Unit callback; invoking it does nothing.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist

object EmptyAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
