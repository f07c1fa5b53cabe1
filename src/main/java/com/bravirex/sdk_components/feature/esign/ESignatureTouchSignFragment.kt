package com.bravirex.sdk_components.feature.esign

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.binding.SignatureBinding as MetamapFragmentSignNotepadBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignSignatureTouchSignUploadRepoImpl
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.DependencyContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mappers.toErrorScreenInputData
import app.resources.Layout
import app.resources.ViewIds
import app.flow.Destination
import app.ui.binding.viewBinding

internal class ESignatureTouchSignFragment : BaseVerificationFragment(layoutId = Layout.metamap_fragment_sign_notepad) {
    companion object {
        /**
         * Every save uses this same file name.
         */
        const val FILENAME_SIGNATURE: String = "picture.jpg"

        fun destination() = Destination(id = ViewIds.toeTouchSign, args = Bundle())
    }

    override val screenName: String = "eSignatureTouchSignFragment"
    private val binding: MetamapFragmentSignNotepadBinding by viewBinding { MetamapFragmentSignNotepadBinding.bind(requireView()) }
    private val eSignatureTouchSignViewModel: ESignatureTouchSignViewModel by viewModels {
        viewModelFactory {
            initializer {
                with(DependencyContainer.instance) {
                    ESignatureTouchSignViewModel(
                        esignImageUpload = ESignSignatureTouchSignUploadRepoImpl(appModule.netManager, apiModule.esignatureUploadApi),
                        prefetchDataHolder = toolsModule.prefetchDataHolder,
                        dispatcher = appModule.dispatcherProvider,
                    )
                }
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) = with(toolbar) {
        super.configureToolbar(toolbar)
        // The back arrow is hidden because back is handled by the exit callback.
        setBackImageVisible(visible = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearSignatureButtonHandling()
        touchSignUploadButtonHandling()
        signatureTouchHandling()
        backPressHandling()
        // Collection pauses while the view is below STARTED, so navigation and error screens are
        // not triggered while stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            eSignatureTouchSignViewModel.state.collect { state ->
                when (state) {
                    is ESignatureTouchSignViewModel.UiState.Idle -> {
                        binding.progressLayout.isVisible = false
                        clearSignature()
                    }

                    is ESignatureTouchSignViewModel.UiState.Success -> {
                        binding.progressLayout.isVisible = false
                        navigation.navigateNext()
                    }

                    is ESignatureTouchSignViewModel.UiState.Error -> {
                        binding.progressLayout.isVisible = false
                        showError(state.error.type)
                        // Going back to Idle also runs clearSignature, so after the error screen
                        // the user starts over on an empty pad with the sign button off.
                        eSignatureTouchSignViewModel.setState(ESignatureTouchSignViewModel.UiState.Idle)
                    }

                    is ESignatureTouchSignViewModel.UiState.Uploading -> {
                        binding.progressLayout.isVisible = true
                        binding.signButton.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Returns the screen to its state before any stroke: nothing to sign and the hint image shown.
     */
    private fun clearSignature() {
        with(binding) {
            notepadView.reset()
            signButton.isEnabled = false
            signRationaleImage.isVisible = true
            clearSignatureButton.isVisible = false
        }
    }

    private fun signatureTouchHandling() {
        binding.notepadView.setOnTouchListener { _, motionEvent ->
            return@setOnTouchListener when (motionEvent.action) {
                // Only the end of a stroke is consumed here, once there is something to submit.
                // Other actions return false so the pad's own touch handling still gets them and
                // draws the stroke.
                MotionEvent.ACTION_UP -> {
                    with(binding) {
                        signButton.isEnabled = true
                        clearSignatureButton.isVisible = true
                        signRationaleImage.isVisible = false
                    }
                    true
                }

                else -> false
            }
        }
    }

    private fun touchSignUploadButtonHandling() {
        binding.signButton.setOnClickListener {
            // Disabled before the coroutine starts so repeated taps cannot start more than one
            // save and upload.
            binding.signButton.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val bitmap = binding.notepadView.getSignatureBitmap()
                val file = AppFileManager.saveBitmap(
                    bitmap,
                    FILENAME_SIGNATURE,
                    requireContext(),
                )
                // If the bitmap cannot be saved, nothing is uploaded and the button stays off.
                // Finishing another stroke turns it back on.
                if (file == null) {
                    withContext(Dispatchers.Main) {
                        binding.signButton.isEnabled = false
                    }
                    return@launch
                }
                eSignatureTouchSignViewModel.upload(file.path)
            }
        }
    }

    private fun clearSignatureButtonHandling() {
        binding.clearSignatureButton.setOnClickListener {
            clearSignature()
        }
    }

    private fun backPressHandling() {
        // Tied to the view lifecycle so the callback is removed with the view. Back always leads
        // to the exit screen instead of the previous step.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigate(ExitFragment.createDestination())
            }
        })
    }

    private fun showError(e: MediaVerificationError) {
        navigation.navigate(BaseErrorFragment.create(e.toErrorScreenInputData(
            requireContext()
        )))
    }
}
