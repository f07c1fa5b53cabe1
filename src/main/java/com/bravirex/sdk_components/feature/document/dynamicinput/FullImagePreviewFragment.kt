/*
 * Shows one image full-screen with a heading and a close button, opened through the Destination
 * that create builds. The URI and heading travel in the argument bundle and are read back lazily
 * once the view exists. In onViewCreated, Coil loads a non-empty URI into the preview image
 * through ImageLoadListener, which shows the progress bar when loading starts and hides it on
 * success. The cancel button closes the screen through navigation.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import coil.load
import coil.target.Target
import com.bravirex.metamap_sdk.R
import app.ui.binding.PreviewImageBinding as MetamapFragmentImagePreviewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.files.setDebouncedClick as clicks
import app.flow.Destination
import app.ui.binding.ViewBindingDelegate

class FullImagePreviewFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_image_preview) {

    companion object {

        const val ANALYTICS_SCREEN_NAME = "fullImagePreviewFragment"
        const val IMAGE_URI = "ImageUri"
        const val IMAGE_HEADING = "ImageHeading"

        /**
         * Stores both values under IMAGE_URI and IMAGE_HEADING, the same keys that _Url and
         * _heading read back.
         */
        fun create(imageURI: String, heading: String): Destination {
            return Destination(R.id.toFullImagePreviewFragment, Bundle().apply {
                putString(IMAGE_URI, imageURI)
                putString(IMAGE_HEADING, heading)
            })
        }
    }

    override val screenName = ANALYTICS_SCREEN_NAME
    /**
     * The binding is built from requireView(), so it can only be used once the view exists, from
     * onViewCreated onward.
     */
    private val _binding by ViewBindingDelegate { fragment: Fragment ->
        MetamapFragmentImagePreviewBinding.bind(fragment.requireView())
    }

    /**
     * requireArguments() throws if the fragment has no arguments; a missing URI key falls back to
     * an empty string.
     */
    private val _Url by lazy {
        requireArguments().getString(IMAGE_URI, "")
    }

    private val _heading by lazy {
        requireArguments().getString(IMAGE_HEADING, "")
    }


    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Ignores the caller's showPoweredBy and always passes false to the base implementation.
     */
    override fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty URI skips loading, so the listener never runs and the progress bar keeps its
        // layout state.
        if (_Url.isNotEmpty()) with(_binding.ivPreviewImage) {
            load(_Url) {
                // A custom target replaces Coil's default view target, so the listener must set
                // the drawable itself.
                target(ImageLoadListener(this@with, this@FullImagePreviewFragment))
            }
        }
        _binding.cancel.clicks {
            navigation.closeScreen()
        }
        _binding.titleView.setText(_heading)
    }


    /**
     * Keeps a reference to the fragment only to reach its binding's progress bar.
     */
    class ImageLoadListener(
        private val imageView: ImageView,
        private val fragment: FullImagePreviewFragment
    ) : Target {
        override fun onSuccess(drawable: Drawable) {
            imageView.setImageDrawable(drawable)
            fragment._binding.progressBar.visibility = View.GONE
        }

        override fun onStart(drawable: Drawable?) {
            fragment._binding.progressBar.visibility = View.VISIBLE
        }
    }
}
