package com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist

import scope.LifecycleScopes
import util.CoroutineLauncher

/**
 * Launches setFlagCoroutine through the fragment's lifecycle scope, so callers need no coroutine.
 */
class ResumeLoadAction(private val fragment: ListSurahFragment) : () -> Unit{
    override fun invoke() {
        CoroutineLauncher.launch(
            LifecycleScopes.lifecycleScope(fragment),
            null,
            0,
            { setFlagCoroutine(fragment) },
            3
        )
    }
}
