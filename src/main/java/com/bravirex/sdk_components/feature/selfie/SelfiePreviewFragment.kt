/*
 * Shows a captured selfie from a file path and lets the user upload it or go back to retake it.
 * The path arrives through the Destination built by create and is read lazily from the arguments.
 * The retake link and the system back press both call AppFileManager.validatePath on the path
 * before navigation.back(). Upload forwards the path and the current retry count to
 * SelfieUploadFragment.
 */
package com.bravirex.sdk_components.feature.selfie

import analytics.Analytics
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import app.ui.binding.VideoUploadBinding as MetamapFragmentSelfiePreviewBinding
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.ViewBindingDelegate
import app.flow.Destination
import events.UserActionEvent
import events.ClickSource
import java.io.File

internal class SelfiePreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_preview) {

    companion object {
        /**
         * Builds the navigation target for this screen; the key ARG_PATH written here must match
         * the one the path property reads back.
         */
        fun create(path: String): Destination = Destination(
            id = R.id.toSelfiePreview,
            args = Bundle().apply {
                putString("ARG_PATH", path)
            }
        )
    }

    override val screenName: String = "selfiePreview"

    val binding by ViewBindingDelegate { fragment: Fragment ->
        MetamapFragmentSelfiePreviewBinding.bind(fragment.requireView())
    }

    private val path by lazy {
        // Throws if the fragment was opened without ARG_PATH, so this screen must be reached
        // through create.
        requireArguments().getString("ARG_PATH")!!
    }

    /**
     * Counts upload taps on this fragment instance and is handed to the upload screen as its
     * attempt count.
     */
    private var retryCount = 0

    private fun incrementRetryCount() {
        retryCount++
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is the owner, so this override stays active for the fragment's whole life
        // and back behaves exactly like tapping retake.
        requireActivity().onBackPressedDispatcher
            .addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        AppFileManager.validatePath(path)
                        navigation.back()
                    }
                }
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainImage.setImageURI(Uri.fromFile(File(path)))
        binding.uploadButton.setOnClickListener { onUploadClicked(it) }
        binding.retryText.setOnClickListener { onRetakeClicked(it) }
    }

    private fun onUploadClicked(view: View) {
        Analytics.track(UserActionEvent(ClickSource(), screenName, "uploadButton"))
        // The count is passed before it is incremented: the first upload sends 0, and a second
        // upload after coming back here sends 1.
        navigation.toNext(SelfieUploadFragment.create(path, retryCount))
        incrementRetryCount()
    }

    private fun onRetakeClicked(view: View) {
        Analytics.track(UserActionEvent(ClickSource(), screenName, "retakeButton"))
        AppFileManager.validatePath(path)
        navigation.back()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isVisible: Boolean) {
        // Ignores the requested visibility and always passes false to the base implementation.
        super.initPoweredByView(poweredBy, false)
    }
}
