package com.bravirex.sdk_components.feature.videokyc.fragment

import analytics.Analytics
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.biometry.BiometryUploadEvent
import app.files.applyTransform
import app.files.setDebouncedClick
import app.flow.Destination
import app.mappers.toErrorScreenInputData
import app.resources.Layout
import app.resources.ViewIds
import app.ui.binding.VideoKycConsentBinding
import app.ui.binding.viewBinding
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.DependencyContainer
import messages.ErrorMessage
import messages.UploadSuccessMessage

/**
 * Uploads the recorded video agreement, showing the frame the user stopped the preview at, then
 * moves the flow on or opens the error screen.
 */
internal class VideoKYCUploadFragment : BaseVerificationFragment(Layout.metamap_fragment_videokyc_upload) {

    private val binding by viewBinding(VideoKycConsentBinding::bind)
    private val path by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    private val timerDuration by lazy { requireArguments().getInt(ARG_TIMER_DURATION) }
    private val isFrontLens by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }
    private val biometryType by lazy { BiometryType.valueOf(requireArguments().getString(ARG_BIOMETRY_TYPE)!!) }
    private var player: MediaPlayer? = null

    private val viewModel: VideoKYCViewModel by viewModels {
        viewModelFactory {
            initializer {
                VideoKYCViewModel(
                    DependencyContainer.repoModule.videoKYCRepo,
                    path,
                    DependencyContainer.toolsModule.prefetchDataHolder,
                    DependencyContainer.appModule.dispatcherProvider
                )
            }
        }
    }

    override fun getScreenName(): String = "videoKYCUpload"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.videoTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) =
                showFrame(Surface(surface))

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        binding.ivCancel.setDebouncedClick { navigation.navigate(ExitFragment.createDestination()) }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigate(ExitFragment.createDestination())
            }
        })
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is VideoKYCViewModel.ViewState.Error -> {
                        Analytics.track(BiometryUploadEvent(ErrorMessage(state.error.type.id, null, 0), biometryType.value))
                        navigation.back()
                        navigation.navigate(BaseErrorFragment.create(state.error.type.toErrorScreenInputData(requireContext())))
                    }

                    VideoKYCViewModel.ViewState.SuccessState -> {
                        Analytics.track(BiometryUploadEvent(UploadSuccessMessage(), biometryType.value))
                        navigation.openNextStep()
                        AppFileManager.validatePath(path)
                    }

                    VideoKYCViewModel.ViewState.IdleState -> Unit
                }
            }
        }
    }

    private fun showFrame(surface: Surface) {
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        runCatching {
            mediaPlayer.setSurface(surface)
            mediaPlayer.setDataSource(requireContext(), Uri.parse(path))
            mediaPlayer.prepare()
            binding.videoTextureView.applyTransform(mediaPlayer, isFrontLens)
            mediaPlayer.seekTo(timerDuration)
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun onDestroyView() {
        player?.release()
        player = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_TIMER_DURATION = "ARG_TIMER_DURATION"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        private const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"

        fun createArgs(path: String, timerDuration: Int, isFrontLens: Boolean, biometryType: BiometryType): Destination =
            Destination(
                ViewIds.toVideoKYCUpload,
                Bundle().apply {
                    putString(ARG_VIDEO_PATH, path)
                    putInt(ARG_TIMER_DURATION, timerDuration)
                    putBoolean(ARG_FRONT_LENS, isFrontLens)
                    putString(ARG_BIOMETRY_TYPE, biometryType.name)
                }
            )
    }
}
