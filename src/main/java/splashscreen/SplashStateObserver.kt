package splashscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.ui.splashscreen.SplashFragment

/**
 * Routes the first run by what is stored, one value at a time: kind 0 gets the reminder flag, kind 1
 * the repetition count (-1 = not chosen), kind 2 the reciter-chosen flag. A stored value passes on to
 * the next kind, which observes its own data; the first value missing picks the screen, and with all
 * of them stored the surah list opens.
 */
class SplashStateObserver(
    private val intData: LiveData<Int>,
    private val fragment: SplashFragment,
    private val flagData: LiveData<Boolean>,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Each value is read once; a later change of the same setting must not route again.
        if (fragment.findNavController().currentDestination?.id != R.id.splashFragment) return
        val owner = fragment.viewLifecycleOwner
        when (kind) {
            0 -> if (value != true) {
                navigate(R.id.action_splashFragment_to_notificationFragment)
            } else {
                intData.observe(owner, SplashStateObserver(intData, fragment, flagData, 1))
            }
            1 -> if (value == -1) {
                navigate(R.id.action_splashFragment_to_repetitionFragment)
            } else {
                flagData.observe(owner, SplashStateObserver(intData, fragment, flagData, 2))
            }
            else -> navigate(
                if (value == true) R.id.action_splashFragment_to_listSurahFragment
                else R.id.action_splashFragment_to_reciterFromSplashFragment
            )
        }
    }

    private fun navigate(actionId: Int) = fragment.findNavController().navigate(actionId)
}
