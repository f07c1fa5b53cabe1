/*
 * Shared base for verification screens hosted by VerificationActivity, reaching that activity's
 * navigation and VerificationVm. onCreate saves the VM state, records screenName as the current
 * screen and reports the opening to analytics. onViewCreated then registers back handling for the
 * view's lifetime and applies the appearance configuration. The ARG_NEW_STEP_STARTED argument
 * decides whether back leaves through the exit screen or just goes back. Helpers turn failed
 * bitmap or PDF results into navigation to the error screen.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import analytics.Analytics
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import events.UserActionEvent
import events.ClickSource
import com.bravirex.sdk_components.analytics.events.navigation.NavigationState
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.DependencyContainer
import app.files.BitmapResult
import app.files.PdfResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.mappers.toErrorScreenInputData
import app.prefetch.PrefetchDataHolder
import app.resources.ColorRes
import app.resources.DrawableResources
import app.resources.ViewIds
import screenevents.ScreenOpenedEvent
import verification.ToolbarHost

/**
 * Base verification fragment.
 */
abstract class BaseVerificationFragment(layoutId: Int) : Fragment(layoutId),
    ToolbarHost {

    private val prefetchDataHolder: PrefetchDataHolder by lazy {
        DependencyContainer.instance.toolsModule.prefetchDataHolder
    }

    /**
     * This is read once, and a missing bundle or key counts as false.
     */
    private val newStepStarted: Boolean by lazy {
        arguments?.getBoolean(ARG_NEW_STEP_STARTED, false) ?: false
    }

    /**
     * When the fragment starts a new step, back opens the exit destination; otherwise it pops to
     * the previous screen.
     */
    internal val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isNewStepStarted()) {
                val destination = ExitFragment.createDestination()
                navigation.navigateTo(destination)
            } else {
                navigation.navigateBack()
            }
        }
    }

    /**
     * The cast throws if the host is not a VerificationActivity, and first use must come after the
     * fragment is attached.
     */
    internal val navigation: MetamapNavigation by lazy {
        (requireActivity() as VerificationActivity).navigation
    }

    internal val appearanceManager: AppearanceManager by lazy {
        DependencyContainer.instance.appModule.appearanceManager
    }

    abstract val screenName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getVerificationVm().saveState()

        // A non-null saved state means the fragment is being recreated, so the event is tagged
        // REOPENED instead of OPENED.
        val navigationState =
            if (savedInstanceState == null) NavigationState.OPENED else NavigationState.REOPENED
        getVerificationVm().setCurrentScreen(screenName)
        val openedEvent = ScreenOpenedEvent(screenName, navigationState)
        Analytics.track(openedEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppLogger.log("${screenName} screen opened")

        // Scoping the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // The cast requires every subclass layout to have a ViewGroup root, or this line throws.
        appearanceManager.applyAppearance(view as ViewGroup)
    }

    internal val verificationFlow: VerificationFlow get() = getVerificationVm().verificationFlow
    internal fun getVerificationVm(): VerificationVm = (requireActivity() as VerificationActivity).verificationVm

    /**
     * Results other than the two failure variants return false and the caller carries on. A
     * failure navigates to the error screen on the main dispatcher, so this can be called from a
     * background coroutine, and then returns true.
     */
    suspend fun showErrorIfFailure(result: BitmapResult): Boolean {
        val error = when (result) {
            is BitmapResult.DecodingFailed -> MediaVerificationError.BITMAP_DECODING_ERROR
            is BitmapResult.SmallImage -> MediaVerificationError.DOCUMENT_SMALL_IMAGE_SIZE
            else -> return false
        }
        withContext(Dispatchers.Main) {
            navigation.navigateTo(BaseErrorFragment.create(error.toErrorScreenInputData(requireContext())))
        }
        return true
    }

    suspend fun showErrorIfFailure(result: PdfResult): Boolean {
        // Only the Unknown variant counts as a failure here.
        if (result !is PdfResult.Unknown) return false
        val error = MediaVerificationError.DOCUMENT_PDF_TRANSFORMATION_FAILURE
        withContext(Dispatchers.Main) {
            navigation.navigateTo(BaseErrorFragment.create(error.toErrorScreenInputData(requireContext())))
        }
        return true
    }


    internal fun isNewStepStarted(): Boolean = newStepStarted

    open fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.LIGHT)
        // The back arrow is hidden at the start of a new step. Its click always navigates back and
        // does not go through backPressedCallback.
        toolbar.setBackImageVisible(!isNewStepStarted())
        toolbar.setCloseImageVisible(true)
        toolbar.setChooseLanguageVisible(false)
        toolbar.setBackClickListener {
            Analytics.track(UserActionEvent(ClickSource(), screenName, "backButton"))
            navigation.navigateBack()
        }
    }

    override fun initPoweredByView(poweredByView: View, isLightTheme: Boolean) {
        // Shown only when the appearance configuration allows it.
        poweredByView.isVisible =
            appearanceManager.getConfiguration().isPoweredByVisible()
        val title = poweredByView.findViewById<TextView>(ViewIds.tvPoweredBy)
        val logo = poweredByView.findViewById<ImageView>(ViewIds.ivBrandLogo)
        // The light theme pairs the secondary text color with the dark-text logo, and the dark
        // theme pairs white with the light-text logo.
        val (titleColor, logoRes) = if (isLightTheme) {
            ContextCompat.getColor(
                requireContext(),
                ColorRes.metamap_secondary_text
            ) to
                DrawableResources.metamap_logo_dark_text_vector
        } else {
            ContextCompat.getColor(
                requireContext(),
                ColorRes.metamap_white
            ) to
                DrawableResources.metamap_logo_light_text_vector
        }
        title.setTextColor(titleColor)
        logo.setImageResource(logoRes)
    }

    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        configureToolbar(metamapToolbar)
    }

    /**
     * This blocks touches on the whole window until enableViews runs, and does nothing when the
     * fragment is detached.
     */
    fun disableViews(){
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun enableViews(){
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    companion object {
        const val ARG_NEW_STEP_STARTED = "ARG_NEW_STEP_STARTED"
    }
}
