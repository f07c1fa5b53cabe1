/*
 * Runs a web step in a WebView. The page's loading and main-frame errors become view-model events,
 * and its camera requests are granted or denied. Two collectors run while the view is started. The
 * first maps the view model's state to the progress bar, the error screen or cancellation. The
 * second watches processed-input events from the socket and proceeds when one for this step
 * arrives without an error. The page loads after the permission request returns, whether granted
 * or refused, or at once when no permission is needed or it is already held.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.flow.Destination
import app.mappers.InputProcessedMapper
import app.mappers.toErrorScreenInputData
import app.resources.Layout
import app.resources.ViewIds
import app.ui.binding.WebVerificationBinding
import app.ui.binding.viewBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import di.DependencyContainer
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * A web step: the step's page (with the query [WebVerificationVm.buildUrl] adds) in a WebView. The
 * page reports to its own backend; the step is done when the processed event of this step's input
 * arrives without an error, and the flow moves on.
 */
internal class WebVerificationFragment : BaseVerificationFragment(Layout.metamap_fragment_web_verification) {

    override val screenName = "webVerification"

    private val binding by viewBinding(WebVerificationBinding::bind)

    private val step: WebVerificationStep by lazy {
        // The step comes from the bundle that createDestination builds, and a missing step throws
        // on the first read.
        requireArguments().getParcelable<WebVerificationStep>(ARG_STEP)!!
    }

    private val viewModel by viewModels<WebVerificationVm> {
        viewModelFactory {
            initializer {
                // The factory gets this fragment's step and the prefetch holder, and viewModels
                // builds the view model once per owner.
                WebVerificationVm(step, DependencyContainer.instance.toolsModule.prefetchDataHolder)
            }
        }
    }

    /** The permission the page needs (the camera for a capture step), or null. */
    private val pagePermission: String? get() = step.permission?.manifestPermission

    /**
     * The launcher is registered as a field, before the fragment is created, as the
     * activity-result API requires. Its callback loads the page whether the permission was granted
     * or refused.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { loadPage() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PageEvents is an inner class of the view model, so the client callbacks below report
        // into this fragment's view model.
        val events = viewModel.PageEvents()
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = events.onLoading()

                override fun onPageFinished(view: WebView?, url: String?) = events.onLoaded()

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // Only main-frame failures count. A failed subresource, such as an image,
                    // leaves the page as it is.
                    if (request?.isForMainFrame == true) events.onFailure()
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    // The page gets the camera only when its step asks for it and the app holds it.
                    if (hasPagePermission() && request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                        // Only video capture is granted, even when the request also asks for other
                        // resources such as audio.
                        request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                    } else {
                        request.deny()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The progress bar is visible in every state except Loaded.
            viewModel.viewState.collect { state ->
                binding.progress.isVisible = state != WebVerificationVm.ViewState.Loaded
                when (state) {
                    // Timeout and failure lead to the same generic error screen, after the view
                    // model is reset.
                    WebVerificationVm.ViewState.TimedOut, WebVerificationVm.ViewState.Failed -> {
                        viewModel.reset()
                        navigation.navigate(
                            BaseErrorFragment.create(MediaVerificationError.OTHER.toErrorScreenInputData(requireContext()))
                        )
                    }
                    WebVerificationVm.ViewState.Cancelled -> navigation.cancel()
                    else -> Unit
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Null events are skipped. A processed input that carries an error, or that belongs to
            // another input id, is ignored here, so this collector never opens an error screen.
            DependencyContainer.instance.appModule.socketManager.inputProcessedFlow.filterNotNull()
                .map { InputProcessedMapper.toProcessedResult(it) }
                .collect { result ->
                    if (result.inputId == step.type && result.error == null) navigation.proceed()
                }
        }

        val permission = pagePermission
        // With no step permission, or one already held, the page loads right away. Otherwise the
        // launcher's callback loads it.
        if (permission != null && !hasPagePermission()) permissionLauncher.launch(permission) else loadPage()
    }

    /**
     * Returns false when the step needs no permission, so onPermissionRequest denies every page
     * request for such a step.
     */
    private fun hasPagePermission(): Boolean = pagePermission?.let {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    } ?: false

    private fun loadPage() {
        binding.webView.loadUrl(viewModel.buildUrl())
    }

    companion object {
        const val ARG_STEP = "ARG_WEB_VERIFICATION_STEP"

        /**
         * The step is stored as a Parcelable under ARG_STEP, the same key the lazy step reads
         * back.
         */
        fun createDestination(step: WebVerificationStep) = Destination(ViewIds.toWebVerification, Bundle().apply {
            putParcelable(ARG_STEP, step)
        })
    }
}
