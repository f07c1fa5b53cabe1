/*
 * Plays a video from a URI on a child TextureView and clips everything this layout draws to a
 * circle centred in the view. playVideo replaces the surface listener with one that creates,
 * starts and releases its own MediaPlayer as the surface appears and goes away. If the surface
 * already exists, the old listener is told it was destroyed and the new one is started by hand.
 * dispatchDraw applies the circular clip before the children draw.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import kotlin.math.min

internal class RoundVideoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int = 0,
) : FrameLayout(context, attributeSet, defStyle) {

    private val textureView = TextureView(context)
    /**
     * Centre, radius and circle are computed on each draw, so they follow the view's current size.
     */
    private val centerX get() = width / 2f
    private val centerY get() = height / 2f
    private val radius get() = min(centerX, centerY)
    private val shapePath get() =
        Path().apply {
            addCircle(centerX, centerY, radius, Path.Direction.CW)
        }

    init {
        textureView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(textureView)
    }

    fun playVideo(uri: Uri, isLooping: Boolean = true, volume: Float = 0f) {
        // Kept so that the player tied to the old listener can be stopped when a new video
        // replaces it on a live surface.
        val previousListener = textureView.surfaceTextureListener
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // Each playVideo call builds a new listener, so each call owns a separate player.
            private var mediaPlayer: MediaPlayer? = null

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                mediaPlayer = MediaPlayer().apply {
                    setSurface(Surface(surface))
                    setDataSource(context, uri)
                    // prepare is synchronous, so the callback blocks until the source is ready to
                    // start.
                    prepare()
                    setVolume(volume, volume)
                    setLooping(isLooping)
                    start()
                }
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
        val existingTexture = textureView.surfaceTexture
        // onSurfaceTextureAvailable does not fire again for a surface that already exists, so the
        // new listener is called directly.
        if (textureView.isAvailable && existingTexture != null) {
            previousListener?.onSurfaceTextureDestroyed(existingTexture)
            textureView.surfaceTextureListener?.onSurfaceTextureAvailable(
                existingTexture,
                textureView.width,
                textureView.height,
            )
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // For a 200x100 view the clip is a circle at (100, 50) with radius 50, so the sides
        // outside it are not drawn.
        canvas.clipPath(shapePath)
        super.dispatchDraw(canvas)
    }
}
