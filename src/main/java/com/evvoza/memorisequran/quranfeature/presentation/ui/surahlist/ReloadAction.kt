/*
 * A callback that, when invoked, launches ReloadCoroutine with the fragment inside the fragment's
 * lifecycleScope.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ReloadAction(
    private val fragment: ListSurahFragment
) : () -> Unit {

    override fun invoke() {
        fragment.lifecycleScope.launch { ReloadCoroutine(fragment) }
    }
}
