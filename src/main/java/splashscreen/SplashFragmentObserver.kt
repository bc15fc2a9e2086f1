package splashscreen

import androidx.lifecycle.LiveData
import com.evvoza.memorisequran.quranfeature.presentation.ui.splashscreen.SplashFragment
import kotlinx.coroutines.delay
import app.datastore.SharedUtils

/**
 * Waits [SplashFragment.splashDelayMillis], then observes [booleanData] on the
 * fragment's view lifecycle with an observer that also gets [intData] and
 * [flagData].
 */
class SplashFragmentObserver(
    private val fragment: SplashFragment,
    private val booleanData: LiveData<Boolean>,
    private val intData: LiveData<Int>,
    private val flagData: LiveData<Boolean>,
) {
    suspend operator fun invoke() {
        // The delay runs before observing, so nothing reaches the observer until it ends, even
        // values already set.
        delay(fragment.splashDelayMillis)
        // The view must exist when the delay ends, because viewLifecycleOwner throws without it.
        SharedUtils.observe(
            booleanData,
            fragment.viewLifecycleOwner,
            SplashStateObserver(intData, fragment, flagData, 0)
        )
    }
}
