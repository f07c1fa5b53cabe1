/*
 * Runs the location verification step: it asks for fine location permission, starts the view
 * model's location fetch and countdown once permission is granted and GPS is on, then moves the
 * flow forward or to an error screen depending on the upload result. Permission results are
 * written into the view model's permission state, and a collector started in onViewCreated turns
 * each state into one of the screen layouts with its own button actions. Two more collectors react
 * to upload state changes and to one-off events; the GPS-needed event opens a settings dialog, and
 * returning from settings restarts the check. If the view model reports the location as already
 * uploaded, the fragment proceeds at creation and onStart skips all permission logic.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.ImageSkipBinding
import app.ui.binding.viewBinding
import app.flow.Destination
import di.DependencyContainer
import errordata.createErrorScreenInputData
import app.files.AppHelper
import app.resources.DrawableResources
import app.resources.Layout
import resources.VerificationStringIds as MetamapStringIds
import app.resources.ViewIds
import upload.UploadDataFactory
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * All screen states share the same ImageSkipBinding views; each show*State method rewrites the
 * image, texts and click listeners on those views rather than swapping layouts.
 */
internal class VerifyLocationFragment :
    BaseVerificationFragment(Layout.metamap_fragment_verify_location) {

    override val screenName = "LocationFragment"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The back arrow is hidden, so the toolbar offers no way back from this step.
        toolbar.setBackImageVisible(false)
    }

    private val binding by viewBinding(ImageSkipBinding::bind)
    /**
     * The factory fills the SavedStateHandle from the fragment arguments, so the bundle built by
     * createDestination, with the flow data under ARG_LOC_INT_KEY, is visible in the handle;
     * requireArguments throws if the fragment has no arguments.
     */
    private val locationUploadViewModel by viewModels<LocationViewModel> {
        viewModelFactory {
            initializer {
                LocationViewModel(
                    SavedStateHandle.createHandle(null, requireArguments()),
                    DependencyContainer.instance.repoModule.locationUploadRepo,
                    DependencyContainer.instance.appModule.dispatcherProvider,
                    DependencyContainer.instance.repoModule.locationUpdateRuntimeRepo,
                    DependencyContainer.instance.appModule.faceHelper,
                )
            }
        }
    }
    /**
     * The loading dialog instance returned by the helper is stored so the next toggle acts on the
     * same dialog instead of creating a second one.
     */
    private var gpsDialog: Dialog? = null
    /**
     * Kept only so onDestroyView can dismiss a dialog that is still open.
     */
    private var gpsNeededDialog: AlertDialog? = null

    /**
     * The three callbacks only record the permission outcome in the view model; the
     * permissionState collector renders the resulting screen.
     */
    private val permissionManager =
        AppHelper.INSTANCE.requestLocationPermission(
            this,
            locationPermission,
            ::updatePermissionGranted,
            ::updatePermissionDeny,
            ::updateNeverAskAgain,
        )

    /**
     * Registered while the fragment is constructed, as registerForActivityResult must be called
     * before the fragment is created; the result itself is ignored by onSettingsResult.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSettingsResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so a completed upload skips this step without showing the
        // screen.
        if (locationUploadViewModel.isLocationUploaded()) {
            navigation.proceed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Same guard as onCreate, so no permission request starts after proceed was called.
        if (locationUploadViewModel.isLocationUploaded()) return
        if (!AppHelper.INSTANCE.hasFineLocationPermission(requireContext())) {
            // Without permission, the system request launches only while the state is Unknown;
            // after Deny or NeverAskAgain the matching screen stays and a new request waits for a
            // button tap, so the prompt is not repeated on every start.
            if (locationUploadViewModel.isPermissionStateUnknown()) {
                permissionManager.launch(locationPermission)
            }
        } else {
            // Covers permission granted outside the request, for example from app settings after
            // NeverAskAgain; the Granted state then drives the location check through the
            // collector.
            locationUploadViewModel.setPermissionState(
                LocationViewModel.PermissionState.Granted(locationPermission)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers start collectors on the view lifecycle, so they end with onDestroyView and
        // are started again for the next view.
        updatePreviousPermissionState()
        onApiStateChanged()
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the dialog window does not outlive the view it
        // was built on.
        gpsNeededDialog?.dismiss()
        gpsNeededDialog = null
        super.onDestroyView()
    }

    private fun onApiStateChanged() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            locationUploadViewModel.uploadState.collect { state ->
                when (state) {
                    is LocationViewModel.UploadState.Uploading -> toggleLoadingDialog(isLoading = true)
                    is LocationViewModel.UploadState.Error -> {
                        // The error screen is opened first, then the upload state is reset so the
                        // Error value is not kept in the view model.
                        handleApiError(state.error.type)
                        locationUploadViewModel.resetUploadState()
                    }

                    is LocationViewModel.UploadState.Uploaded -> handleApiSuccess()
                    is LocationViewModel.UploadState.Cancelled -> handleTimeoutError()
                    is LocationViewModel.UploadState.Idle -> Unit
                }
            }
        }
        // One-off events from the view model, e.g. GPS being switched off
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // receiveAsFlow consumes each channel element and hands it to a single collector, so
            // an event is handled once and is not replayed when the view is recreated.
            locationUploadViewModel.events.receiveAsFlow().collect { event ->
                when (event) {
                    is LocationViewModel.ViewEvent.Dismiss -> {
                        toggleLoadingDialog(isLoading = false)
                        locationUploadViewModel.stopLocationFetching()
                        showGpsNeededDialog()
                    }
                }
            }
        }
    }

    private fun updatePreviousPermissionState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Unknown shows the allow prompt, Granted starts the check, NeverAskAgain shows the
            // open-settings screen and Deny shows the grant screen; each branch rewrites the whole
            // UI on every state change.
            locationUploadViewModel.permissionState.collect { state ->
                when (state) {
                    is LocationViewModel.PermissionState.Unknown -> showAllowAccessPrompt()
                    is LocationViewModel.PermissionState.Granted -> onPermissionGranted()
                    is LocationViewModel.PermissionState.NeverAskAgain -> onLocationDisabled()
                    is LocationViewModel.PermissionState.Deny -> showPermissionDeniedState()
                }
            }
        }
    }

    /**
     * Closes the loading dialog and stops fetching before opening an error screen built from the
     * error's icon and string resources; the primary button is re-enabled because
     * startLocationCheck disabled it.
     */
    fun handleApiError(error: MediaVerificationError) {
        toggleLoadingDialog(isLoading = false)
        locationUploadViewModel.stopLocationFetching()
        navigation.navigate(
            BaseErrorFragment.create(
                createErrorScreenInputData(
                    error.icon,
                    getString(error.title),
                    getString(error.subtitle),
                    getString(error.primaryButtonLabel),
                    verificationError = error,
                )
            )
        )
        binding.primaryButton.isEnabled = true
    }

    /**
     * Same cleanup as the error path, then the flow moves to its next step.
     */
    fun handleApiSuccess() {
        toggleLoadingDialog(isLoading = false)
        locationUploadViewModel.stopLocationFetching()
        navigation.proceed()
    }

    private fun requestLocationPermissionIfNeeded() {
        // Unlike onAllowLocationClick, launches only while fine permission is still missing, so a
        // tap after permission was granted does nothing.
        if (!AppHelper.INSTANCE.hasFineLocationPermission(requireContext())) {
            permissionManager.launch(locationPermission)
        }
    }

    private fun onPermissionGranted() {
        // With GPS on the check starts at once; with GPS off the thank-you screen is shown, whose
        // primary button retries the check and whose skip button, visible only while GPS is off,
        // submits directly.
        if (isLocationEnabled) {
            startLocationCheck()
        } else {
            showThankYouState()
        }
    }

    private fun onLocationDisabled() {
        // Reached on NeverAskAgain: any running fetch and upload state are cleared before the
        // screen that points the user to app settings.
        resetState()
        showLocationDisabledState()
    }

    /**
     * Computed on every read, so each screen reflects the GPS state at the moment it is drawn.
     */
    private val isLocationEnabled: Boolean
        get() = AppHelper.INSTANCE.isGpsEnabled(requireContext().getSystemService(LocationManager::class.java))

    /**
     * The primary button is disabled to block a second start while fetching; only the error and
     * timeout handlers enable it again.
     */
    private fun startLocationCheck() {
        clearErrors()
        binding.primaryButton.isEnabled = false
        toggleLoadingDialog(isLoading = true)
        requestLocationUpdates()
    }

    private fun onRetryClick(it: View) {
        startLocationCheck()
    }

    private fun handleTimeoutError() {
        toggleLoadingDialog(isLoading = false)
        locationUploadViewModel.stopLocationFetching()
        navigation.navigate(
            BaseErrorFragment.create(
                createErrorScreenInputData(
                    DrawableResources.metamap_ic_location_disabled,
                    getString(MetamapStringIds.metamap_location_fetch_timeout_error_screen_heading),
                    getString(MetamapStringIds.metamap_lable_stable_GP_signal),
                    getString(MetamapStringIds.metamap_label_retry),
                )
            )
        )
        // Reset after navigating, so the Cancelled value is not kept in the view model.
        locationUploadViewModel.resetUploadState()
        binding.primaryButton.isEnabled = true
    }

    private fun onContinueClick(it: View) {
        // Upload data is built from the current time, device name and OS version name at the
        // moment of the tap; the second argument is passed as true.
        locationUploadViewModel.submitLocation(
            UploadDataFactory.create(
                timestamp = AppHelper.INSTANCE.nowMillis(),
                deviceName = AppHelper.INSTANCE.deviceName(),
                osVersionName = AppHelper.INSTANCE.getVersionCodeName(),
            ),
            true
        )
    }

    private fun clearErrors() {
        locationUploadViewModel.resetUploadState()
    }

    private fun requestLocationUpdates() {
        // Fetching and the countdown start together; the success, error, timeout, Dismiss event
        // and reset paths all stop fetching.
        locationUploadViewModel.startLocationFetching()
        locationUploadViewModel.startCountdown()
    }

    private fun resetState() {
        // Used when permission is denied or blocked, so no fetch keeps running and no upload state
        // from an earlier attempt remains.
        locationUploadViewModel.stopLocationFetching()
        locationUploadViewModel.resetUploadState()
    }

    private fun showAllowAccessPrompt() {
        binding.apply {
            mainImage.setImageResource(DrawableResources.metamap_ic_location_verification_step)
            title.text = getString(MetamapStringIds.metamap_please_allow_location_access)
            subtitle.text = getString(MetamapStringIds.metamap_enable_location_desc)
            primaryButton.text = getString(MetamapStringIds.metamap_allow_locaiton_access)
            // Always launches the system request, without checking the current permission first.
            primaryButton.setOnClickListener {
                onAllowLocationClick(it)
            }
        }
    }

    private fun onGrantClick(it: View) {
        requestLocationPermissionIfNeeded()
    }

    private fun onAllowLocationClick(it: View) {
        permissionManager.launch(locationPermission)
    }

    /**
     * Deny screen: the primary button re-requests permission only if it is still missing, and the
     * title is left as it was.
     */
    private fun showGrantAccessState() {
        binding.apply {
            mainImage.setImageResource(DrawableResources.metamap_ic_location_disabled)
            skipButton.isVisible = !isLocationEnabled
            primaryButton.text = getString(MetamapStringIds.metamap_grant_location_access)
            subtitle.text = getString(MetamapStringIds.metamap_location_disabled_desc)
            primaryButton.setOnClickListener {
                onGrantClick(it)
            }
            bindSkipButton(this)
        }
    }

    private fun showLocationDisabledState() {
        binding.apply {
            mainImage.setImageResource(DrawableResources.metamap_ic_location_disabled)
            skipButton.isVisible = !isLocationEnabled
            title.text =
                getString(MetamapStringIds.metamap_could_not_access_location)

            subtitle.text =
                getString(MetamapStringIds.metamap_location_disabled_desc_never_ask_again)
            primaryButton.text =
                getString(MetamapStringIds.metamap_open_location_settings)

            primaryButton.setOnClickListener {
                onOpenLocationSettingsClick(it)
            }
            bindSkipButton(this)
        }
    }

    private fun onOpenLocationSettingsClick(it: View) {
        // After NeverAskAgain the system dialog no longer appears, so the user is sent to the
        // app's settings page; on return, onStart's permission test reports Granted if access was
        // given there.
        AppHelper.INSTANCE.openAppSettings(this)
    }

    private fun showPermissionDeniedState() {
        resetState()

        showGrantAccessState()
    }

    /**
     * Shown when permission is granted but GPS is off; the primary button retries through
     * startLocationCheck.
     */
    private fun showThankYouState() {
        binding.apply {
            mainImage.setImageResource(DrawableResources.metamap_ic_location_verification_step)
            skipButton.isVisible = !isLocationEnabled
            title.text =
                getString(MetamapStringIds.metamap_thankyou_providing_location)

            subtitle.text =
                getString(MetamapStringIds.metamap_can_proceed_verification)
            primaryButton.text =
                getString(MetamapStringIds.metamap_label_continue)

            primaryButton.setOnClickListener {
                onRetryClick(it)
            }
            bindSkipButton(this)
        }
    }

    private fun bindSkipButton(binding: ImageSkipBinding) {
        // The skip button submits the location upload directly, without waiting for a location
        // fetch.
        binding.skipButton.setOnClickListener {
            onContinueClick(it)
        }
    }

    private fun showGpsNeededDialog() {
        val gpsDialogBuilder = AlertDialog
            .Builder(requireContext())
            .setCancelable(false)

        val view = layoutInflater.inflate(
            Layout.metamap_alert_dialog_gps_needed,
            null
        )
        // Applies the base class appearance styling to the inflated view before it is set into the
        // dialog.
        appearanceManager.applyStyle(view)
        gpsDialogBuilder.setView(view)
        val dialog = gpsDialogBuilder.create()
        gpsNeededDialog = dialog

        view
            .findViewById<MetamapIconButton>(ViewIds.btnActionPrimary)
            .setOnClickListener { onOpenSettingsClick(dialog, it) }
        dialog.show()
    }

    private fun onOpenSettingsClick(
        dialog: AlertDialog,
        it: View,
    ) {
        // The dialog is cancelled before the settings screen opens, so it is not left behind when
        // the user returns.
        dialog.cancel()
        settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun onSettingsResult(result: ActivityResult) {
        // Restarts the check whatever the user did in settings, since the result is not inspected.
        startLocationCheck()
    }

    private fun toggleLoadingDialog(isLoading: Boolean) {
        gpsDialog = AppHelper.INSTANCE.toggleLocationDialog(
            this,
            gpsDialog,
            isLoading,
            appearanceManager,
        )
    }

    /**
     * Callbacks from permissionManager; each stores the outcome with the permission name, and the
     * permissionState collector renders it.
     */
    private fun updatePermissionGranted(permission: String) {
        locationUploadViewModel.setPermissionState(LocationViewModel.PermissionState.Granted(permission))
    }

    private fun updatePermissionDeny(permission: String) {
        locationUploadViewModel.setPermissionState(LocationViewModel.PermissionState.Deny(permission))
    }

    private fun updateNeverAskAgain(permission: String) {
        locationUploadViewModel.setPermissionState(LocationViewModel.PermissionState.NeverAskAgain(permission))
    }

    companion object {

        /**
         * Key under which createDestination stores the flow data in the fragment arguments that
         * reach the view model's SavedStateHandle.
         */
        const val ARG_LOC_INT_KEY = "argLocationIntelligenceKey"
        const val locationPermission = android.Manifest.permission.ACCESS_FINE_LOCATION

        /**
         * Builds the navigation target for this screen, carrying the flow data as a Parcelable
         * argument.
         */
        fun createDestination(flowData: LocationIntelligenceFlowData): Destination {
            return Destination(
                id = ViewIds.toVerifyLocation,
                args = Bundle().apply {
                    putParcelable(ARG_LOC_INT_KEY, flowData)
                }
            )
        }
    }
}
