/*
 * Binds one list row that previews up to two images from a dynamic-input entry: a front image,
 * loaded when its URI is present, and a right-hand image, shown only when a last-image URI exists.
 * Each image is fetched through the context's Coil image loader. A nested Target for each side
 * shows or hides that side's progress bar and sets the finished drawable. Tapping an image passes
 * its URI and a localized front or back title to the optional listener.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.files.setDebouncedClick as debouncedClick
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import ui.dynamicinput.BaseDropdownViewHolder
import resources.VerificationStringIds as AppStringIds
import app.resources.ViewIds
import views.disableBriefly

internal class DynamicInputImageViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    val listener: ((String, String) -> Unit)?
) : BaseDropdownViewHolder(view) {
    private val frontImage: ImageView = view.findViewById(ViewIds.ivDynamicInputImage)
    private val leftProgressBar: ProgressBar = view.findViewById(ViewIds.progressBarLeft)

    private val rightImage: ImageView = view.findViewById(ViewIds.ivDynamicInputImageRight)
    private val rightProgressBar: ProgressBar = view.findViewById(ViewIds.progressBarRight)
    private val rightImageTypeView: TextView = view.findViewById(ViewIds.rightImageType)

    fun bindView(
        model: DynamicInputViewModel.UiModel,
        screenWidth: Int
    ) {
        // The cast assumes this holder is only bound to models whose input is a
        // DynamicInputImageDto; any other input type throws ClassCastException here.
        val dto: DynamicInputImageDto = model.input as DynamicInputImageDto
        appearanceManager.applyAppearance(itemView)

        dto.frontImageUri?.let { frontUri ->
            frontImage.context.imageLoader.enqueue(
                ImageRequest.Builder(frontImage.context)
                    .data(frontUri)
                    .target(frontImage)
                    .target(LeftImageLoadListener(frontImage, this))
                    .build()
            )
            frontImage.debouncedClick {
                frontImage.disableBriefly()
                // The second argument is the localized front title, which lets the receiver tell
                // which of the two images was tapped.
                listener?.invoke(
                    frontUri,
                    frontImage.resources.getString(AppStringIds.metamap_title_custominput_front)
                )
            }
        }
        // Hidden at the start of every bind, so a recycled row that showed a right image before
        // does not keep it when this model has no last-image URI.
        rightImage.isGone = true
        rightImageTypeView.isGone = true
        dto.lastImageUri?.let { lastUri ->
            rightImage.isVisible = true
            rightImageTypeView.isVisible = true

            rightImage.context.imageLoader.enqueue(
                ImageRequest.Builder(rightImage.context)
                    .data(lastUri)
                    .target(rightImage)
                    .target(RightImageLoadListener(rightImage, this))
                    .build()
            )
            rightImage.debouncedClick {
                listener?.invoke(
                    lastUri,
                    frontImage.resources.getString(AppStringIds.metamap_title_custominput_back)
                )
            }
        }
    }

    /**
     * Shows the left progress bar while the front image loads and hides it on success or failure.
     * On error the view keeps whatever drawable it already had. Being nested, it can read the
     * holder's private progress bars.
     */
    private class LeftImageLoadListener(
        private val view: ImageView,
        private val holder: DynamicInputImageViewHolder
    ) : Target {
        override fun onStart(placeholder: Drawable?) {
            holder.leftProgressBar.isVisible = true
        }

        override fun onSuccess(result: Drawable) {
            view.setImageDrawable(result)
            holder.leftProgressBar.isGone = true
        }

        override fun onError(error: Drawable?) {
            holder.leftProgressBar.isGone = true
        }
    }

    /**
     * Mirrors LeftImageLoadListener for the right image, driving rightProgressBar instead.
     */
    private class RightImageLoadListener(
        private val view: ImageView,
        private val holder: DynamicInputImageViewHolder
    ) : Target {
        override fun onStart(placeholder: Drawable?) {
            holder.rightProgressBar.isVisible = true
        }

        override fun onSuccess(result: Drawable) {
            view.setImageDrawable(result)
            holder.rightProgressBar.isGone = true
        }

        override fun onError(error: Drawable?) {
            holder.rightProgressBar.isGone = true
        }
    }
}
