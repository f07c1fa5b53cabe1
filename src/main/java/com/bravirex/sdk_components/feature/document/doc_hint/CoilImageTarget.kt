/*
 * Coil target for the hint screen: a successful load sets the drawable on the ImageView and hides
 * the fragment's photo progress; start and error callbacks do nothing.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.view.isInvisible
import coil.target.Target

internal class CoilImageTarget(
    private val imageView: ImageView,
    private val fragment: DocumentHintFragment
) : Target {
    override fun onStart(placeholder: Drawable?) {
        //no-op
    }

    override fun onSuccess(result: Drawable) {
        imageView.setImageDrawable(result)
        fragment.binding.photoProgress.isInvisible = true
    }

    override fun onError(error: Drawable?) {
        //no-op
    }
}
