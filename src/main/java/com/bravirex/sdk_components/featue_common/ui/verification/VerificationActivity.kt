/*
 * Hosts the verification flow. On creation it closes itself on a rooted device, sets up the shared
 * toolbar, and watches the prefetch state to open either the start screen or an error screen. Each
 * ToolbarHost fragment that starts directly inside the navigation host gets the toolbar and
 * powered-by view, with the toolbar tinted once prefetched data exists. The close button and an
 * emptied back stack both depend on prefetch progress. The close button finishes before data
 * exists, and an empty back stack after a failed prefetch loads the data again. The fragment
 * callbacks registered in onCreate are removed in onPause only when the activity is finishing.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchVm
import app.mappers.toErrorScreenInputData
import kotlinx.coroutines.launch
import tf.PrefetchState
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.DependencyContainer
import events.UserActionEvent
import events.ClickSource
import resources.R
import analytics.Analytics.track
import utils.ContextUtils
import verification.ToolbarHost

class VerificationActivity : AppCompatActivity(R.layout.metamap_activity_verification) {

    private val prefetchDataHolder by lazy { DependencyContainer.instance.toolsModule.prefetchDataHolder }

    /**
     * finish() does not return from onCreate, so on a rooted device the toolbar setup and the
     * prefetch collection below still run for this instance.
     */
    private fun checkDeviceRoot() {
        val isRooted = DependencyContainer.instance.appModule.rootDetector.isRooted()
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
            // Until data is prefetched there is nothing to exit from, so close finishes at once.
            // Afterwards it routes to ExitFragment instead.
            if (prefetchDataHolder.isPrefetched()) {

                trackButtonTap("exitButton")
                navigation.navigateTo(destination = ExitFragment.newInstance())
            } else {
                finish()
            }
        }
    }

    private fun trackButtonTap(buttonName: String) {
        // Taps before any screen is shown are reported for the start screen
        val screenName = navigation.currentScreenName() ?: "verificationStart"
        track(UserActionEvent(ClickSource(), screenName, buttonName))
    }

    /**
     * Built on first use, so the listeners and trackButtonTap all share one instance.
     */
    internal val navigation by lazy { MetamapNavigation(this, DependencyContainer.instance.appModule.flowRouter) }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before super, so every resource lookup in the activity goes
        // through the wrapped context.
        super.attachBaseContext(ContextUtils.wrap(newBase))
    }

    private val toolbar by lazy { findViewById<MetamapToolbar>(R.id.toolbar) }
    private val poweredBy by lazy {
        findViewById<View>(R.id.llPoweredBy)
    }
    /**
     * Null if the navigation host fragment is missing; the safe calls in onCreate and onPause then
     * do nothing.
     */
    private val childFragmentManager by lazy { supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager }
    /**
     * Runs every time a child fragment starts, including on return to a screen, so each
     * ToolbarHost reconfigures the toolbar for itself.
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
            if (fragment is ToolbarHost) {
                // Before prefetch completes, the toolbar keeps whatever background it already has.
                if (prefetchDataHolder.isPrefetched()) {
                    toolbar.setToolbarBackgroundColor(prefetchDataHolder.appearanceData.backgroundColor)
                }
                fragment.initToolbar(toolbar)
                fragment.initPoweredByView(poweredBy, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkDeviceRoot()

        setUpToolbar()

        // The prefetch runs first: the start screen opens once the flow has arrived, an error
        // screen (whose Retry prefetches again) when it failed.
        var startOpened = savedInstanceState != null
        // Compared by identity: when collection restarts, the same Error object is not shown
        // twice, while a new Error from a retry is shown.
        var shownError: PrefetchState? = null
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, receiving the latest state
            // again; this is why both guards above exist.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataPrefetchVm.state.collect { state ->
                    if (state is PrefetchState.Ready && !startOpened) {
                        startOpened = true
                        navigation.navigate(DependencyContainer.instance.appModule.flowRouter.routeStartVerification(false))
                    } else if (state is PrefetchState.Error && state !== shownError) {
                        shownError = state
                        navigation.navigate(BaseErrorFragment.create(state.error.toErrorScreenInputData(this@VerificationActivity)))
                    }
                }
            }
        }

        // Registered non-recursively, so only direct children of the navigation host are handled.
        childFragmentManager?.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    }

    internal val verificationVm by viewModels<VerificationVm> {
        viewModelFactory {
            // createSavedStateHandle here reads the creation extras that viewModels passes to the
            // factory.
            initializer {
                val container = DependencyContainer.instance
                VerificationVm(
                    analyticsRegistry = container.appModule.analyticsRegistry,
                    savedStateHandle = createSavedStateHandle(),
                    prefetchDataSaveStateHandler = container.appModule.prefetchDataSaveStateHandler,
                    prefetchDataHolder = container.toolsModule.prefetchDataHolder,
                    socketManager = container.appModule.socketManager
                )
            }
        }
    }


    private val dataPrefetchVm by viewModels<DataPrefetchVm> {
        viewModelFactory {
            initializer {
                val container = DependencyContainer.instance
                DataPrefetchVm(
                    savedStateHandle = createSavedStateHandle(),
                    socketManager = container.appModule.socketManager,
                    dataPrefetchRepo = container.repoModule.dataPrefetchRepo,
                    biometricRuntimeRepo = container.repoModule.biometricRuntimeRepo,
                    prefetchDataSaveStateHandler = container.appModule.prefetchDataSaveStateHandler,
                    prefetchDataHolder = container.toolsModule.prefetchDataHolder,
                    signalsManager = container.appModule.signalsManager,
                    drawablePrefetchUtil = container.appModule.drawablePrefetchUtil
                )
            }
        }
    }

    /** Back from the first screen: after a failed prefetch it retries, otherwise the flow ends. */
    internal fun onBackStackEmpty() {
        // The retry changes the state that the collector in onCreate observes. That collector then
        // opens the start screen or a new error screen.
        if (dataPrefetchVm.state.value is PrefetchState.Error) dataPrefetchVm.loadFlowData() else finish()
    }

    override fun onPause() {
        // An ordinary pause keeps the callbacks, so fragments started after resuming still receive
        // the toolbar.
        if (isFinishing) {
            childFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        }
        super.onPause()
    }
}
