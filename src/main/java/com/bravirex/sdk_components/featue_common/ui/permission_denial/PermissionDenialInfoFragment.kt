/*
 * Explains a denied camera or microphone permission and offers a button that opens this app's page
 * in system settings. The permission string comes from the ARG_PERMISSION argument set by
 * newScreen. It drives the shown content, the analytics screen name, and the check in onStart that
 * navigates back once the permission is granted. A back press leads to the exit screen rather than
 * the previous step.
 */
package com.bravirex.sdk_components.featue_common.ui.permission_denial

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import analytics.Analytics
import com.bravirex.metamap_sdk.R
import app.ui.binding.MainSubtitleBinding as MetamapFragmentPermissionDenialInfoBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import events.UserActionEvent
import events.ClickSource
import permissionutil.hasCameraPermission
import permissionutil.hasMicrophonePermission
import app.files.setDrawableRes as setImageRes
import app.files.setDebouncedClick as setOnDebouncedClick
import app.flow.Destination
import app.ui.binding.viewBinding

internal class PermissionDenialInfoFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_permission_denial_info) {
    val binding by viewBinding(MetamapFragmentPermissionDenialInfoBinding::bind)

    /**
     * Lazy, so the arguments are read on first use. The !! throws if the fragment was built
     * without ARG_PERMISSION.
     */
    val permission by lazy {
        requireArguments().getString("ARG_PERMISSION")!!
    }

    /**
     * Used as the analytics screen name. For example, RECORD_AUDIO gives "microphoneAccessError".
     */
    override val screenName: String by lazy { mapPermissionToErrorKey(permission) }

    private fun populateContent() {
        binding.apply {
            // There is no else branch, so any other permission keeps the layout's default image
            // and texts.
            when (permission) {
                Manifest.permission.CAMERA -> {
                    ivMain.setImageRes(R.drawable.metamap_ic_camera_access_denied)
                    tvTitle.text = getString(R.string.metamap_title_camera_permission_denied)
                    tvSubtitle.text = getString(R.string.metamap_subtitle_camera_permission_denied)
                    btnActionPrimary.text = getString(R.string.metamap_label_allow_camera_access)
                }

                Manifest.permission.RECORD_AUDIO -> {
                    ivMain.setImageRes(R.drawable.metamap_ic_microphone_access_denied)
                    tvTitle.text = getString(R.string.metamap_title_microphone_permission_denied)
                    tvSubtitle.text = getString(R.string.metamap_subtitle_microphone_permission_denied)
                    btnActionPrimary.text = getString(R.string.metamap_label_allow_microphone_access)
                }
            }
        }
    }

    fun registerBackCallback() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view and is registered
        // afresh when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back never returns to the previous step from here. It always opens the exit
                    // screen.
                    navigation.navigate(ExitFragment.newScreen())
                }
            })
    }

    fun setListeners() {
        binding.btnActionPrimary.setOnDebouncedClick {
            // The analytics event is sent before settings open, labelled "tryAgainButton" with
            // this screen's name.
            Analytics.track(UserActionEvent(ClickSource(), screenName, "tryAgainButton"))
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // Builds a "package" scheme URI with this app's package name, so the settings
                // screen opens on this app's details page.
                data = Uri.fromParts(
                    "package",
                    requireContext().packageName,
                    null
                )
            }
            startActivity(intent)
        }
    }

    /**
     * Any permission other than CAMERA or RECORD_AUDIO maps to "unknownPermissionError".
     */
    fun mapPermissionToErrorKey(permission: String) = when (permission) {
        Manifest.permission.CAMERA -> "cameraAccessError"
        Manifest.permission.RECORD_AUDIO -> "microphoneAccessError"
        else -> "unknownPermissionError"
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The toolbar back image is hidden, which leaves back handling to the callback added in
        // registerBackCallback.
        toolbar.setBackImageVisible(false)
    }

    override fun onStart() {
        // This runs again when the user comes back from settings, so a permission granted there
        // leads back to the step's own screen. An unknown permission never leaves.
        super.onStart()

        // Leave the screen once the permission has been granted in the settings
        when (permission) {
            Manifest.permission.RECORD_AUDIO -> {
                if (requireContext().hasMicrophonePermission().not()) return
            }

            Manifest.permission.CAMERA -> {
                if (requireContext().hasCameraPermission().not()) return
            }

            else -> return
        }

        // Posted: the fragment manager is still starting this screen.
        requireView().post { navigation.back() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of these needs the view or its lifecycle owner, so they run here rather than in
        // onCreate.
        registerBackCallback()
        populateContent()
        setListeners()
    }

    companion object {
        fun newScreen(permission: String) = Destination(
            R.id.toPermissionDenialInfo,
            Bundle().apply {
                // This key must match the one read by permission, or that property throws.
                putString("ARG_PERMISSION", permission)
            }
        )
        /**
         * These aliases all return newScreen's Destination unchanged.
         */
        fun create(permission: String) = newScreen(permission)
        fun createRoute(permission: String) = newScreen(permission)
        fun newInstance(permission: String) = newScreen(permission)
        fun createDestination(permission: String) = newScreen(permission)
    }
}
