/*
 * Uploads a selfie in the background while showing its image, then either completes the
 * verification step or routes the user to an error screen. The view model is built on first access
 * from the path argument and two dependencies from DependencyContainer, and its uiState is
 * collected once the view exists. On Success the step is completed, an analytics event is logged
 * and AppFileManager.validatePath is called on the path. On Error the error is mapped to display
 * text and handed to showError, which also decides how far back to navigate before showing it.
 */
package com.bravirex.sdk_components.feature.selfie

import analytics.Analytics
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.biometry.BiometryUploadEvent
import com.bravirex.metamap_sdk.R
import app.ui.binding.VideoProgressBinding as MetamapFragmentSelfieUploadBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.ViewBindingDelegate
import app.flow.Destination
import di.DependencyContainer
import errordata.createErrorScreenInputData
import messages.ErrorMessage
import messages.UploadSuccessMessage
import java.io.File

internal class SelfieUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_upload) {
    companion object {
        /**
         * Builds the navigation target; retryCount is the attempt count that is later reported in
         * error analytics.
         */
        fun create(
            photoPath: String,
            retryCount: Int
        ): Destination {
            return Destination(
                id = R.id.toSelfieUpload,
                args = Bundle().apply {
                    putString("ARG_PATH", photoPath)
                    putInt("ARG_RETRY_COUNT", retryCount)
                }
            )
        }

        /**
         * For these server errors, showError pops one extra screen and calls validatePath on the
         * path before showing the error.
         */
        private val selfieRetakeServerError = listOf(
            MediaVerificationError.SELFIE_PHOTO_MASK_DETECTED,
            MediaVerificationError.SELFIE_PHOTO_VALIDATION_ERROR,
            MediaVerificationError.SELFIE_PHOTO_NO_FACE,
            MediaVerificationError.SELFIE_PHOTO_MULTIPLE_FACES
        )
    }

    override val screenName: String = "selfieUpload"

    val path by lazy {
        requireArguments().getString("ARG_PATH")!!
    }

    val binding by ViewBindingDelegate { fragment: Fragment ->
        MetamapFragmentSelfieUploadBinding.bind(fragment.requireView())
    }
    /**
     * Created on first access inside setUpObserver; the initializer reads path, so ARG_PATH must
     * be present by then.
     */
    val viewModel: SelfieUploadVm by viewModels {
        viewModelFactory {
            initializer {
                SelfieUploadVm(
                    selfiePath = path,
                    repository = DependencyContainer
                        .repoModule
                        .selfieRepo,
                    prefetchDataHolder = DependencyContainer
                        .toolsModule
                        .prefetchDataHolder
                )
            }
        }
    }

    /**
     * Read from the arguments on each access; if the value is missing, this gives 0.
     */
    private val retryCount get() = requireArguments().getInt("ARG_RETRY_COUNT", 0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainImage.setImageURI(Uri.fromFile(File(path)))
        setUpObserver()
        observeExitRequests()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isVisible: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    private fun observeExitRequests() {
        requireActivity().onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigation.toNext(ExitFragment.createDestination())
                    }
                }
            )
    }

    private fun setUpObserver() {
        // The coroutine only runs while the view lifecycle is at least started and suspends
        // otherwise.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect {
                when (it) {
                    is SelfieUploadVm.UploadState.Error -> {
                        val error = it.error.type
                        // Maps the error id again to get the icon and the title and subtitle
                        // string resources; the original error, not the mapped one, goes to the
                        // error screen data and to analytics.
                        val mappedError = MediaVerificationError.fromMessage(error.id)
                        val (icon, errorTitle, errorDescription) = Triple(
                            mappedError.icon,
                            requireContext().getString(mappedError.title),
                            requireContext().getString(mappedError.subtitle)
                        )
                        val destination = BaseErrorFragment.create(
                            createErrorScreenInputData(
                                drawableResource = icon,
                                heading = errorTitle,
                                subHeading = errorDescription,
                                primaryButtonName = getString(R.string.metamap_label_retry),
                                verificationError = error
                            )
                        )
                        showError(destination, error)
                    }

                    is SelfieUploadVm.UploadState.Success -> {
                        navigation.completeStep()
                        Analytics.track(BiometryUploadEvent(UploadSuccessMessage(), BiometryType.SELFIE.value))
                        // Runs after completeStep and the analytics event, once for each Success
                        // emission.
                        AppFileManager.validatePath(path)
                    }

                    else -> Unit
                }

                return@collect
            }
        }
    }

    /**
     * message defaults to null and is only reported as internalErrorMessage in analytics; the call
     * above does not pass it.
     */
    fun showError(destination: Destination, error: MediaVerificationError, message: String? = null) {
        Analytics.track(
            BiometryUploadEvent(
                ErrorMessage(
                    serverErrorMessage = error.id,
                    internalErrorMessage = message,
                    attempts = retryCount
                ),
                BiometryType.SELFIE.value
            )
        )
        // Always pops the upload screen first, so the error destination is pushed onto whatever
        // lies below it.
        navigation.back()

        // Example: SELFIE_PHOTO_NO_FACE gives two pops before the error screen. An error not in
        // the list gives one pop, leaving the screen that opened the upload beneath the error
        // screen.
        if (error in selfieRetakeServerError) {
            navigation.back() // return to 2 screen back
            AppFileManager.validatePath(path)
        }
        navigation.toNext(destination)
    }
}
