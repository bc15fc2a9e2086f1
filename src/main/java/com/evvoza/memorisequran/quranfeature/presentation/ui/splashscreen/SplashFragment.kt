/*
 * Inflates the splash layout and, once the view exists, starts two independent coroutines in the
 * view's lifecycle scope. One runs SplashFragmentStartup for this fragment. The other runs
 * SplashFragmentObserver with the stored notification, recitation-repeat and check-number flows,
 * turned into LiveData.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.splashscreen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.datastore.DataStoreKt
import app.datastore.PreferenceFlows
import com.evvoza.memorisequran.R
import kotlinx.coroutines.launch
import splashscreen.SplashFragmentObserver
import splashscreen.SplashFragmentStartup

/**
 * Shows the app's name, then opens the first screen that what is stored calls for.
 */
class SplashFragment : Fragment(R.layout.fragment_splash) {
    val splashDelayMillis = 1500L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One PreferenceFlows over the app's store feeds all three LiveData below.
        val flows = PreferenceFlows(DataStoreKt.getDataStore(requireContext()))
        // Both launches are cancelled when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { SplashFragmentStartup(this@SplashFragment)() }
        viewLifecycleOwner.lifecycleScope.launch {
            SplashFragmentObserver(
                this@SplashFragment,
                flows.notificationFlow.asLiveData(),
                flows.recitationRepeatFlow.asLiveData(),
                flows.checkNumberFlow.asLiveData()
            )()
        }
    }
}
