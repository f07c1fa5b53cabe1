/*
 * Shows a recorded liveness video paused at one frame while a view model uploads it, then acts on
 * the upload result. Launch arguments are written by newInstance and read lazily, and the view
 * model is built with the same video path. Upload states are collected over the view's lifetime:
 * fatal errors open an error screen, non-fatal errors send a title and subtitle back to the hint
 * screen, and success finishes the step. The player is created once the texture view's surface
 * exists, released in onStop and rebuilt in onStart. The back button opens the exit screen instead
 * of leaving.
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
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import analytics.Analytics
import com.bravirex.metamap_sdk.R
import app.ui.binding.VideoUploadProgressBinding as MetamapFragmentVideoUploadBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.DependencyContainer
import app.biometry.BiometryUploadEvent
import kotlinx.coroutines.launch
import logging.AppLogger
import app.mappers.toErrorScreenInputData
import messages.ErrorMessage
import messages.UploadSuccessMessage
import app.flow.Destination
import app.files.applyTransform as bindPlayer
import app.ui.binding.viewBinding

/**
 * Error states leave through navigation.back, Finished through navigation.finish, and other states
 * change nothing.
 */
internal class LivenessVideoUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_video_upload) {

    private val binding by viewBinding(MetamapFragmentVideoUploadBinding::bind)
    /**
     * Shared by the surface listener and the lifecycle callbacks; null means no player is
     * currently held.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Kept across onStop so that onStart can build a new player on the same surface.
     */
    private var surface: Surface? = null

    /**
     * The !! throws if the argument is absent; newInstance always writes it.
     */
    private val videoPath: String by lazy { requireArguments().getString("ARG_VIDEO_PATH")!! }
    private val isFrontLens: Boolean by lazy { requireArguments().getBoolean("ARG_FRONT_LENS") }
    /**
     * Passed to MediaPlayer.seekTo, so it is read as milliseconds.
     */
    private val frameTime: Int by lazy { requireArguments().getInt("ARG_VIDEO_FRAME_TIME") }
    /**
     * Stored as the enum name by newInstance, so valueOf reverses it; an unknown name throws
     * IllegalArgumentException.
     */
    private val biometryType: BiometryType by lazy {
        BiometryType.valueOf(
            requireArguments().getString(
                "ARG_BIOMETRY_TYPE"
            )!!
        )
    }

    /**
     * viewModels scopes the instance to this fragment, so the upload state survives configuration
     * changes.
     */
    private val videoUploadVm: LivenessVideoUploadVm by viewModels {
        viewModelFactory {
            initializer {
                val repo = DependencyContainer.repoModule.videoLivenessRepo
                val errorMessageRepo = DependencyContainer.repoModule.errorMessageRepo
                val prefetchDataHolder =
                    DependencyContainer.toolsModule.prefetchDataHolder
                LivenessVideoUploadVm(repo, errorMessageRepo, videoPath, prefetchDataHolder)
            }
        }
    }

    /**
     * Passes false whatever value of visible the base class supplies.
     */
    override fun initPoweredByView(poweredBy: View, visible: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun onStart() {
        super.onStart()
        // On the first start the surface is still null and the texture listener builds the player;
        // later starts rebuild the player released in onStop.
        if (surface != null && mediaPlayer == null) {
            preparePlayer()
        }
    }

    override fun onStop() {
        super.onStop()

        // The field is cleared after release so onStart knows to create a new player.
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setUpListeners()
    }

    private fun setUpObservers() {
        // Collection is cancelled when the view is destroyed, so navigation never runs without a
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            videoUploadVm.state.collect { state ->
                when (state) {
                    is LivenessVideoUploadVm.State.Error -> {
                        val err = state.result.error
                        // The failure is tracked before either branch, so fatal and non-fatal
                        // errors are both reported.
                        BiometryUploadEvent(ErrorMessage(err.id, null, 0), biometryType.value).let(Analytics::track)
                        // Fatal errors first pop this screen, then push the error screen built
                        // from the mapped input data.
                        if (err.isFatal) {
                            val data = err.toErrorScreenInputData(requireContext())
                            navigation.back()
                            navigation.navigate(BaseErrorFragment.create(data))
                        } else {
                            AppFileManager.validatePath(videoPath)
                            // A title carried by the state wins; when state.title is null, the
                            // error's string resource is used instead.
                            val title = state.title ?: getString(err.title)
                            val subtitle = state.subtitle ?: getString(err.subtitle)
                            val result = bundleOf(
                                "KEY_VIDEO_LIVENESS_HINT_ERROR_TITLE" to title,
                                "KEY_VIDEO_LIVENESS_HINT_ERROR_SUBTITLE" to subtitle
                            )
                            // The result is set before the back navigation, so it is waiting when
                            // the hint screen resumes; these keys must match the hint screen's
                            // listener.
                            setFragmentResult(
                                "KEY_VIDEO_LIVENESS_HINT_FRAGMENT_RESULT",
                                result
                            )
                            // Return to the hint screen, which receives the error through the fragment result
                            repeat(3) { navigation.back() }
                        }
                    }

                    is LivenessVideoUploadVm.State.Finished -> {
                        BiometryUploadEvent(UploadSuccessMessage(), biometryType.value).let(Analytics::track)
                        // The final success event is sent before the step is finished.
                        navigation.finish()
                        AppFileManager.validatePath(videoPath)
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun setUpListeners() {
        binding.tvTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // A new texture can arrive after the view is recreated, so any earlier player and
                // surface are released before the new ones replace them.
                mediaPlayer?.release()
                surface?.release()
                surface = Surface(surfaceTexture)
                preparePlayer()
            }

            override fun onSurfaceTextureSizeChanged(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture) = true
            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
        }
        // Tied to viewLifecycleOwner, so the callback is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigate(ExitFragment.createDestination())
            }
        })
    }

    /**
     * API 26 and above use SEEK_CLOSEST, which can land on a frame that is not a sync frame; older
     * versions use the int overload, where that choice is not available. A frameTime of 1500
     * becomes 1500L on the newer path.
     */
    @Suppress("DEPRECATION")
    private fun seekPlayerToFrame(player: MediaPlayer, frameTime: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            player.seekTo(frameTime.toLong(), MediaPlayer.SEEK_CLOSEST)
        } else {
            player.seekTo(frameTime)
        }
    }

    /**
     * The player is prepared and seeked but never started, so a single frame stays on screen.
     * Setup failures are only logged, and the player is still stored so onStop releases it.
     */
    private fun preparePlayer() {
        MediaPlayer().also { player ->
            try {
                player.setSurface(surface)
                player.setDataSource(requireContext(), Uri.parse(videoPath))
                player.prepare()
                binding.tvTextureView.bindPlayer(player, isFrontLens)
                seekPlayerToFrame(player, frameTime)
            } catch (ex: Exception) {
                AppLogger.log(Result.failure<Unit>(ex).toString())
            }
            mediaPlayer = player
        }
    }

    /**
     * Screen name reported for this fragment.
     */
    override val screenName: String = "VideoUpload"

    companion object {

        val UNRECOVERABLE_ERRORS = listOf(
            MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
            MediaVerificationError.SELFIE_VIDEO_NO_FACE,
            MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED
        )

        /**
         * The bundle keys written here must match the lazy argument reads above.
         */
        fun newInstance(
            path: String,
            videoFrameTime: Int,
            isFrontLens: Boolean,
            type: BiometryType
        ): Destination {
            return Destination(
                id = R.id.toLivenessVideouploadFragment,
                args = Bundle().apply {
                    putString("ARG_VIDEO_PATH", path)
                    putBoolean("ARG_FRONT_LENS", isFrontLens)
                    putInt("ARG_VIDEO_FRAME_TIME", videoFrameTime)
                    putString("ARG_BIOMETRY_TYPE", type.name)
                }
            )
        }
    }
}
