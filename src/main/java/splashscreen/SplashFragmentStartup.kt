/*
 * Passes the fragment's data store and context to SharedUtils.logScreenView, so it must be called
 * from a coroutine.
 */
package splashscreen

import com.evvoza.memorisequran.quranfeature.presentation.ui.splashscreen.SplashFragment
import app.datastore.SharedUtils
import datastore.getDataStore

/**
 * Logs a screen view for [SplashFragment] under its class name.
 */
class SplashFragmentStartup(private val fragment: SplashFragment) {
    suspend operator fun invoke() {
        // Each requireContext call throws IllegalStateException if the fragment has no context.
        SharedUtils.logScreenView(
            sharedPref = getDataStore(fragment.requireContext()),
            screenName = fragment.javaClass.simpleName,
            context = fragment.requireContext()
        )
    }
}
