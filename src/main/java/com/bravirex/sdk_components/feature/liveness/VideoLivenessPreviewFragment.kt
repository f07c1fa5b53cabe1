/*
 * Shows a recorded liveness video, muted and looping, on a TextureView, so the user can upload it
 * or go back and retake it. The arguments built by createDestination carry the video path and the
 * lens flag, which are read lazily. Playback starts when the texture surface becomes available,
 * restarts in onStart only if a surface exists without a player, and is released in onStop. The
 * mediaPlayer and previewSurface fields are shared between the lifecycle callbacks, the surface
 * listener and the upload click, and each is set to null whenever it is released.
 */
package com.bravirex.sdk_components.feature.liveness

import analytics.Analytics.track
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.liveness.LivenessVideoUploadFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.LivenessPreviewBinding
import app.ui.binding.ViewBindingDelegate
import app.flow.Destination
import events.UserActionEvent
import events.ClickSource
import app.files.applyTransform as fitVideoToView
import app.files.setDebouncedClick as setOnDebouncedClickListener
import logging.AppLogger
import app.resources.Layout
import app.resources.ViewIds

internal class VideoLivenessPreviewFragment :
        BaseVerificationFragment(Layout.metamap_fragment_liveness_preview) {

    override val screenName: String
        get() = "LivenessPreview"

    /**
     * Holds the player created by startPlayback; it is null whenever no player is running, so
     * onStart and the surface callback can tell whether a new player is needed.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Wraps the TextureView's SurfaceTexture and is non-null only between the available and
     * destroyed callbacks.
     */
    private var previewSurface: Surface? = null

    private val binding: LivenessPreviewBinding by ViewBindingDelegate { fragment ->
        LivenessPreviewBinding.bind(fragment.requireView())
    }

    /**
     * The !! makes a bundle without ARG_VIDEO_PATH throw on first access; the value is read once
     * and then kept.
     */
    private val path: String by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    /**
     * A missing key reads as false, so the rear lens is assumed.
     */
    private val isFrontLens: Boolean by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"

        /**
         * This is the only place that writes both keys that path and isFrontLens read back.
         */
        fun createDestination(path: String, isFrontLens: Boolean) = Destination(
            ViewIds.toLivenessPreview,
            Bundle().apply {
                putString(ARG_VIDEO_PATH, path)
                putBoolean(ARG_FRONT_LENS, isFrontLens)
            }
        )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        // Passes false to the base class whatever showPoweredBy the caller gives.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as the lifecycle owner, so the callback follows the
        // fragment's lifecycle; it does the same as the retry button.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppFileManager.validatePath(path)
                    navigation.navigateBack()

                }
            })
    }

    override fun onStart() {
        super.onStart()
        // After onStop has released the player, a surface that is still live is reused; without a
        // surface, onSurfaceTextureAvailable starts playback instead, so two players are never
        // created.
        if (previewSurface != null && mediaPlayer == null) {
            startPlayback()
        }
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun startPlayback() {
        val player = MediaPlayer()
        // prepare blocks until the file is ready; if any step throws, the error is logged and the
        // player is still stored below, so the next release still frees it.
        try {
            player.setSurface(previewSurface)
            player.setDataSource(requireContext(), Uri.parse(path))
            player.setOnCompletionListener {
                onPlaybackCompleted(it)
            }
            player.prepare()
            // Both channels are set to zero, so the preview is silent.
            player.setVolume(0f, 0f)
            player.isLooping = true
            binding.tvTextureView.fitVideoToView(player, isFrontLens)
            player.start()
        } catch (e: Exception) {
            AppLogger.log(e.stackTraceToString())
        }
        mediaPlayer = player
    }

    private fun setUpViews() {
        binding.ivUpload.setOnDebouncedClickListener {
            track(
                UserActionEvent(
                    ClickSource(),
                    screenName,
                    "doneButton"
                )
            )
            // The position is read before release, for example 3200 ms into the clip gives 3200;
            // with no player it falls back to 0, and the upload screen gets that value.
            val videoPosition = mediaPlayer?.currentPosition ?: 0
            mediaPlayer?.release()
            mediaPlayer = null
            navigation.navigate(
                LivenessVideoUploadFragment.newInstance(
                    path, videoPosition,
                    isFrontLens,
                    BiometryType.SELFIE_VIDEO
                )
            )
        }
        binding.ivRetryCTA.setOnDebouncedClickListener {
            AppFileManager.validatePath(path)
            navigation.navigateBack()
        }
        binding.tvTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Any earlier Surface and player are released before the new texture is wrapped,
                // so a player is never left bound to a dead surface.
                previewSurface?.release()
                previewSurface = Surface(surface)
                mediaPlayer?.release()
                mediaPlayer = null
                startPlayback()
            }

            // Returning true lets the TextureView release the SurfaceTexture itself.
            // previewSurface is released and cleared, so onStart only restarts playback on a live
            // surface.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                previewSurface?.release()
                previewSurface = null
                return true
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    // Playback loops, so completion only checks whether the view still exists.
    private fun onPlaybackCompleted(player: MediaPlayer) {
        view ?: return
    }
}
