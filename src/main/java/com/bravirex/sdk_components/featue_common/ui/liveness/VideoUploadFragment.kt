/*
 * Shows a still frame from a recorded biometry video while VideoUploadVm uploads it, and hands
 * every state to StateCollector. newInstance packs the path, frame time, lens flag and biometry
 * type into a Destination bundle, and the lazy properties read them back on first use. The view
 * model gets a repository chosen by biometry type. Playback runs on a TextureView surface: once
 * the texture is available, a MediaPlayer is prepared and seeked to the frame time. The player is
 * released in onStop and recreated in onStart if a surface still exists, and back press opens the
 * exit screen instead of leaving.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.DependencyContainer
import app.files.applyTransform
import app.ui.binding.ViewBindingDelegate
import logging.AppLogger
import app.flow.Destination
import app.resources.Layout
import app.resources.ViewIds
import app.ui.binding.VideoUploadProgressBinding as MetamapFragmentVideoUploadBinding

internal class VideoUploadFragment : BaseVerificationFragment(Layout.metamap_fragment_video_upload) {

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        private const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"
        private const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"

        /**
         * StateCollector checks error types against this list to decide whether to call
         * AppFileManager.validatePath on the recorded video path.
         */
        val faceErrors = listOf(
            MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
            MediaVerificationError.SELFIE_VIDEO_NO_FACE,
            MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED,
        )

        fun newInstance(
            path: String,
            frameTime: Int,
            frontLens: Boolean,
            type: BiometryType,
        ): Destination {
            return Destination(
                ViewIds.toVideoUpload,
                Bundle().apply {
                    putString(ARG_VIDEO_PATH, path)
                    putBoolean(ARG_FRONT_LENS, frontLens)
                    putInt(ARG_VIDEO_FRAME_TIME, frameTime)
                    // Stored as the enum name so biometryType can rebuild it with
                    // BiometryType.valueOf, which throws on a name it does not know.
                    putString(ARG_BIOMETRY_TYPE, type.name)
                }
            )
        }
    }

    private val binding by ViewBindingDelegate { MetamapFragmentVideoUploadBinding.bind(requireView()) }
    /**
     * Throws if the argument is missing, so the fragment must be built from a newInstance bundle.
     */
    internal val biometryType by lazy { BiometryType.valueOf(requireArguments().getString(ARG_BIOMETRY_TYPE)!!) }
    private val frameTime by lazy { requireArguments().getInt(ARG_VIDEO_FRAME_TIME) }
    internal val path by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    private val isFrontLens by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }
    /**
     * The factory runs createViewModel only when no VideoUploadVm exists yet for this fragment, so
     * a new view or a configuration change reuses the same instance.
     */
    val videoUploadVm: VideoUploadVm by viewModels { viewModelFactory { initializer { createViewModel() } } }

    private fun createViewModel(): VideoUploadVm {
        val container = DependencyContainer.instance
        return VideoUploadVm(
            when (biometryType) {
                // SELFIE_VIDEO gets the video liveness repository; every other biometry type gets
                // the voice liveness repository.
                BiometryType.SELFIE_VIDEO -> container.repoModule.videoLivenessRepo
                else -> container.repoModule.voiceLivenessRepo
            },
            path, container.toolsModule.prefetchDataHolder,
            container.repoModule.biometricRuntimeRepo
        )
    }

    private var surface: Surface? = null
    private var mediaPlayer: MediaPlayer? = null

    override val screenName: String
        get() = "VideoUpload"

    private fun setUpObservers() {
        // launchWhenStarted suspends collection while the view is below STARTED, so StateCollector
        // navigates only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            videoUploadVm.state.collect(StateCollector(this@VideoUploadFragment))
        }
    }

    /**
     * Ignores the caller's showPoweredBy and always passes false to the base class.
     */
    override fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    private fun setUpListeners() {
        binding.tvTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                // A new texture replaces any earlier player and surface, so both are released
                // first to keep a single player drawing to the view.
                mediaPlayer?.release()
                surface?.release()
                surface = Surface(surfaceTexture)
                startPlayer()
            }

            override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {}

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean = true

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigate(ExitFragment.createDestination())
                }
            }
        )
    }

    private fun startPlayer() {
        val player = MediaPlayer()
        try {
            // Surface and data source must be set before prepare, and prepare must finish before
            // seeking.
            player.setSurface(surface)
            player.setDataSource(requireContext(), Uri.parse(path))
            player.prepare()
            binding.tvTextureView.applyTransform(player, isFrontLens)
            player.seekPlayer(frameTime)
        } catch (e: Exception) {
            // A failure is only logged; the player is still stored below so onStop can release it.
            AppLogger.log(Result.failure<Unit>(e).toString())
        }
        mediaPlayer = player
    }

    @Suppress("KotlinConstantConditions")
    private fun MediaPlayer.seekPlayer(timeMs: Int) {
        // SEEK_CLOSEST from API 26 lands on the exact frame rather than the nearest sync frame,
        // and older versions fall back to the int overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            seekTo(timeMs.toLong(), MediaPlayer.SEEK_CLOSEST)
        else
            seekTo(timeMs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setUpListeners()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the player after onStop released it, but only once a surface exists; the first
        // start waits for onSurfaceTextureAvailable instead.
        if (surface != null && mediaPlayer == null) startPlayer()
    }

    override fun onStop() {
        super.onStop()
        // Frees the player while the screen is hidden, and clearing the field lets onStart see
        // that a new one is needed.
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
