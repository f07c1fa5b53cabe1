package com.bravirex.sdk_components.featue_common.ui.verification

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.DependencyContainer
import events.UserActionEvent
import events.ClickSource
import resources.R
import analytics.Analytics.track
import utils.ContextUtils
import verification.ToolbarHost

/**
 * The layout is inflated during super.onCreate, so the lazy view and fragment lookups below are
 * safe only from onCreate onward.
 */
class VerificationActivity : AppCompatActivity(R.layout.metamap_activity_verification) {

    private val prefetchDataHolder by lazy { DependencyContainer.instance.toolsModule.prefetchDataHolder() }

    private fun checkDeviceRoot() {
        val isRooted = DependencyContainer.instance.appModule.rootDetector().isRooted()
        if (isRooted) {
            Toast.makeText(
                applicationContext,
                getString(R.string.metamap_device_rooted),
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
    }

    private fun setUpToolbar() {
        toolbar.setCloseImageVisible(false)
        toolbar.setChooseLanguageVisible(false)
        toolbar.setBackImageVisible(false)
        toolbar.setLanguageClickListener {
            trackButtonTap("selectLanguageButton")
            navigation.openLanguageSelection()
        }
        toolbar.setCloseClickListener {
            // The exit confirmation screen is shown only after prefetch has finished; before that,
            // the activity just closes.
            if (prefetchDataHolder.isPrefetched()) {

                trackButtonTap("exitButton")
                navigation.navigateTo(fragment = ExitFragment.newInstance())
            } else {
                finish()
            }
        }
    }

    private fun trackButtonTap(buttonName: String) {
        // Taps before any screen is shown are reported for the start screen
        val screenName = navigation.currentScreenName() ?: "verificationStart"
        trackEvent(UserActionEvent(ClickSource(), screenName, buttonName))
    }

    val navigation by lazy { MetamapNavigation(this, DependencyContainer.instance.appModule.navigationConfig()) }

    /**
     * The base context is wrapped before super so that this activity and its resources use the
     * wrapped context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextUtils.wrap(newBase))
    }

    private val toolbar by lazy { findViewById<MetamapToolbar>(R.id.toolbar) }
    private val poweredBy by lazy {
        findViewById<View>(R.id.llPoweredBy)
    }
    /**
     * This is null if the nav host is not in the layout, and then no toolbar callbacks are
     * registered.
     */
    private val childFragmentManager by lazy { supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager }
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
            if (fragment is ToolbarHost) {
                // The background is set before initToolbar, so a fragment can still override it.
                if (prefetchDataHolder.isPrefetched()) {
                    toolbar.setToolbarBackgroundColor(prefetchDataHolder.appearanceConfig().backgroundColor())
                }
                fragment.initToolbar(toolbar)
                fragment.initAppearance(poweredBy)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() does not return early, so the toolbar setup and callback registration below
        // still run on a rooted device.
        checkDeviceRoot()

        setUpToolbar()

        // This is not recursive, so only direct children of the nav host configure the toolbar.
        childFragmentManager?.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    }

    val verificationVm by viewModels<VerificationVm> {
        viewModelFactory {
            initializer {
                val container = DependencyContainer.instance
                VerificationVm(
                    navigationApi = container.appModule.navigationApi(),
                    savedStateHandle = createSavedStateHandle(),
                    failureProvider = container.appModule.failureProvider(),
                    prefetchDataHolder = container.toolsModule.prefetchDataHolder(),
                    customErrorCodeProvider = container.appModule.customErrorCodeProvider()
                )
            }
        }
    }


    override fun onPause() {
        // The callbacks are removed only on a real finish, not on a pause that the activity will
        // come back from.
        if (isFinishing) {
            childFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        }
        super.onPause()
    }
}
