/*
 * Hosts the main navigation graph, starts an app update check and logs an app-open analytics event
 * when created. One lazily created AppUpdateManager serves both the update check and the state
 * listener, which is registered in onResume and removed in onPause so it is attached only while
 * the activity is resumed.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import base.BaseActivity
import base.UpdateInfoCallback
import base.UpdateStateListener

import com.evvoza.memorisequran.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics

class MainActivity : BaseActivity() {

    /**
     * Lateinit, so reading it before onCreate assigns it throws.
     */
    lateinit var navController: NavController

    /**
     * Gives the navigation graph the first chance at Up, falling back to the default.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp() || super.onSupportNavigateUp()

    private val componentLazy = lazy { AppUpdateManagerFactory.create(this) }
    private val activityListener = UpdateStateListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        this.run {
            // Check for an available app update once the activity is created
            getComponent().appUpdateInfo.addOnSuccessListener(UpdateInfoCallback(this))
            FirebaseAnalytics.getInstance(this).logEvent(
                FirebaseAnalytics.Event.APP_OPEN,
                null
            )
        }
        // Must run after setContentView, which inflates the NavHostFragment looked up here.
        navController = NavHostFragment.findNavController(
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        )
    }

    fun getComponent(): AppUpdateManager {
        return componentLazy.value
    }

    override fun onPause() {
        super.onPause()

        getComponent().unregisterListener(activityListener)
    }

    override fun onResume() {
        super.onResume()

        getComponent().registerListener(activityListener)
    }
}
