/*
 * Shows a recorded video on a TextureView, looping it, so the user can upload it, retry or exit.
 * The MediaPlayer is created once the texture's surface is available, paused and started with the
 * fragment's pause and resume, and released when the texture is destroyed or upload is tapped. On
 * upload, the current playback position is passed on to the upload screen together with the path
 * and lens flag that createArgs put in the arguments. Back presses are consumed and ignored on
 * this screen.
 */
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
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.UploadRetryBinding as MetamapFragmentVideokycPreviewBinding
import app.ui.binding.viewBinding
import app.flow.Destination
import events.UserActionEvent
import events.ClickSource
import app.files.setDebouncedClick as setDebouncedClickListener
import app.files.applyTransform as setupVideoScaling
import app.resources.Layout
import resources.VerificationStringIds as MetamapStringIds
import app.resources.ViewIds

internal class VideoKYCPreviewFragment :
    BaseVerificationFragment(Layout.metamap_fragment_videokyc_preview) {

    /**
     * The non-null assertion throws if the arguments lack the path, so the fragment must be opened
     * with a bundle built by createArgs.
     */
    private val path by lazy { requireArguments().getString(ArgsKey.ARG_VIDEO_PATH)!! }
    private val isFrontLens by lazy { requireArguments().getBoolean(ArgsKey.ARG_FRONT_LENS) }

    /**
     * Null until the surface texture is available and again after release, so the null-safe calls
     * in onResume and onPause do nothing then.
     */
    private var player: MediaPlayer? = null

    /**
     * Kept only so it can be released together with the player when the texture is destroyed.
     */
    private var playerSurface: Surface? = null

    private val binding by viewBinding(MetamapFragmentVideokycPreviewBinding::bind)

    override val screenName: String = "videoKYCPreview"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()

        registerBackCallback()
    }

    /**
     * Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
     * not added twice if the view is recreated.
     */
    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback()
        )
    }

    private fun setUpViews() {
        binding.ivUpload.setDebouncedClickListener {
            Analytics.track(UserActionEvent(ClickSource(), screenName, "doneButton"))

            // The position is read before release, because a released player can no longer be
            // queried; with no player yet it is 0. For example, a player at 4200 ms gives
            // timerDuration 4200.
            val position = player?.currentPosition ?: 0
            player?.release()
            player = null

            navigation.navigate(
                VideoKYCUploadFragment.createArgs(
                    path = path,
                    timerDuration = position,
                    isFrontLens = isFrontLens,
                    biometryType = BiometryType.SELFIE_VIDEO
                )
            )

            player?.release()
            player = null
        }

        // The upload button's own label is inserted as the format argument of the consent text.
        binding.uploadButtonMessage.text = getString(
            MetamapStringIds.metamap_label_you_are_aggreed,
            getString(MetamapStringIds.metamap_button_upload)
        )

        binding.ivRetryCTA.setDebouncedClickListener {
            navigation.retry()
        }

        binding.textureView.surfaceTextureListener =
            object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surfaceTexture: SurfaceTexture,
                    width: Int, height: Int
                ) {
                    val surface = Surface(surfaceTexture)
                    playerSurface = surface
                    MediaPlayer().run {
                        setVolume(1f, 1f)
                        setSurface(surface)

                        val uri = Uri.parse(path)
                        setDataSource(requireContext(), uri)
                        // Scaling, looping and playback start are deferred to the prepared
                        // callback, and looping means the video restarts instead of stopping at
                        // its end.
                        setOnPreparedListener { mediaplayer ->
                            binding.textureView.setupVideoScaling(mediaplayer, isFrontLens)

                            mediaplayer.isLooping = true
                            mediaplayer.start()
                        }

                        // Only reads the fragment's view; playback loops
                        setOnCompletionListener { view }
                        // The player field is assigned only after prepare returns, so if
                        // setDataSource or prepare throws, player stays null while playerSurface
                        // is already set.
                        prepare()

                        player = this
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture, width: Int, height: Int
                ) {
                }

                // Returning true lets the TextureView release the SurfaceTexture itself after the
                // player and Surface are let go.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    player?.release()
                    player = null
                    playerSurface?.release()
                    playerSurface = null
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }

        binding.ivCancel.setDebouncedClickListener {
            navigation.navigate(ExitFragment.createDestination())
        }
    }

    override fun onResume() {
        super.onResume()

        // Restarts playback after onPause; on the first resume the surface is usually not ready
        // yet and player is still null.
        player?.start()
    }

    override fun onPause() {
        super.onPause()

        player?.pause()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isVerificationFlow: Boolean) {
        // The caller's flag is ignored, and false is always passed to the base implementation.
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * Created enabled, so every back press reaches this empty handler and the screen stays put.
     */
    private class BackPressCallback : OnBackPressedCallback(true) {
        // Back press is swallowed on this screen
        override fun handleOnBackPressed() {
        }
    }

    companion object {

        private object ArgsKey {
            const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
            const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        }

        /**
         * The keys written here are the ones path and isFrontLens read lazily.
         */
        fun createArgs(
            path: String,
            isFrontLens: Boolean,
        ): Destination = Destination(
            id = ViewIds.toVideoKYCPreview,
            args = Bundle().apply {
                putString(ArgsKey.ARG_VIDEO_PATH, path)
                putBoolean(ArgsKey.ARG_FRONT_LENS, isFrontLens)
            }
        )
    }
}
