/*
 * A callback that launches setFlagCoroutine in the fragment's lifecycleScope, which writes
 * SetFlagValue(false, null) into the preferences data store.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ResumeLoadAction(private val fragment: ListSurahFragment) : () -> Unit{
    override fun invoke() {
        fragment.lifecycleScope.launch { setFlagCoroutine(fragment) }
    }
}
