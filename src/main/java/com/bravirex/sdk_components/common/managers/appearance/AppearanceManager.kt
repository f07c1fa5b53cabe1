/*
 * Reads the flow's appearance from the prefetch holder on every call and falls back to colours
 * built from the SDK's own resources when there is none, then hands out small value holders taken
 * from it. applyAppearance and its three aliases walk a view tree depth-first and colour each
 * recognised widget from one snapshot of that appearance, but only when the appearance is
 * customised. Nothing is cached, so any value read or applied after the holder changes follows the
 * new data.
 */
package com.bravirex.sdk_components.common.managers.appearance

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.prefetch.PrefetchDataHolder
import app.resources.ColorRes
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.widget.UnderlineTextView
import com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout
import com.bravirex.sdk_components.widget.appearance.BackgroundlessEditText
import com.bravirex.sdk_components.widget.appearance.BodyTextView
import com.bravirex.sdk_components.widget.appearance.BorderSeparatorView
import com.bravirex.sdk_components.widget.appearance.BorderedEditText
import com.bravirex.sdk_components.widget.appearance.BorderedTextView
import com.bravirex.sdk_components.widget.appearance.LabelTextView
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView
import com.bravirex.sdk_components.widget.appearance.TintedImageView
import com.bravirex.sdk_components.widget.appearance.TitleTextView

/**
 * The flow's colours (sent by the backend with the flow) and their application to the appearance
 * widgets of a view tree.
 */
class AppearanceManager(
    private val application: Application,
    private val prefetchDataHolder: PrefetchDataHolder
) {

    class Colors(val mainColor: Int, val primaryColor: Int)

    class Palette(val iconTint: Int)

    /**
     * Wraps only the powered-by flag, and getConfiguration builds a new one on each call.
     */
    class Configuration(private val poweredByVisible: Boolean) {
        fun isPoweredByVisible(): Boolean = poweredByVisible
    }

    /**
     * Recomputed from getAppearanceData on every access, so two reads can differ if the prefetch
     * holder changes between them, and a kept Colors stays a snapshot.
     */
    val colors: Colors
        get() = getAppearanceData().let { Colors(it.color, it.primaryColor) }

    fun getPalette(): Palette = Palette(getAppearanceData().iconColor)

    fun getConfiguration(): Configuration = Configuration(getAppearanceData().isPoweredByVisible)

    /** The flow's appearance, or the SDK colours before a flow has arrived. */
    fun getAppearanceData(): AppearanceData = prefetchDataHolder.appearanceData ?: defaultAppearance()

    /** A text colour readable on [color]. */
    fun resolveColor(color: Int): Int = if (isDark(color)) Color.WHITE else Color.BLACK

    /**
     * A relative luminance below one half counts as dark. Pure black (0.0) is dark and pure white
     * (1.0) is not. Mid grey 0x808080 comes to about 0.22, so it is dark and resolveColor gives
     * white text on it.
     */
    fun isDark(color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5

    /** Colours the appearance widgets in [view]'s tree when the flow customises its appearance. */
    fun applyAppearance(view: View) {
        // One snapshot is passed down the whole walk, so every view in the tree is coloured from
        // the same data even if the holder changes meanwhile.
        val appearance = getAppearanceData()
        // When the appearance is not customised, the tree is left exactly as it is.
        if (appearance.isCustomized) {
            apply(view, appearance)
        }
    }

    /**
     * applyStyle, applyTo and applyTextAppearance all run the same walk. applyTextAppearance runs
     * it once per array element, so an empty array does nothing.
     */
    fun applyStyle(view: View) = applyAppearance(view)

    fun applyTo(view: View) = applyAppearance(view)

    fun applyTextAppearance(views: Array<View>) = views.forEach { applyAppearance(it) }

    private fun apply(view: View, appearance: AppearanceData) {
        // Only the first matching branch runs, so a widget type that extends another listed type
        // gets the colour of the earlier branch. Views that match no branch are left unchanged but
        // are still searched for children.
        when (view) {
            is BackgroundConstraintLayout -> view.setBackgroundColor(appearance.backgroundColor)
            is TitleTextView -> view.setTextColor(appearance.titleTextColor)
            is LabelTextView -> view.setTextColor(appearance.titleTextColor)
            is SubTitleTextView -> view.setTextColor(appearance.textColor)
            is BodyTextView -> view.setTextColor(appearance.textColor)
            is BorderedTextView -> view.setTextColor(appearance.itemTextColor)
            is BorderedEditText -> view.setTextColor(appearance.itemTextColor)
            is BackgroundlessEditText -> view.setTextColor(appearance.itemTextColor)
            is UnderlineTextView -> view.setTextColor(appearance.primaryColor)
            is BorderSeparatorView -> view.setBackgroundColor(appearance.dividerColor)
            is TintedImageView -> view.setColorFilter(appearance.iconColor)
            is BackgroundBorderedCardView -> {
                view.setCardBackgroundColor(appearance.backgroundColor)
                view.strokeColor = appearance.dividerColor
            }
            is ProgressBarLayout -> for (i in 0 until view.childCount) {
                (view.getChildAt(i) as? ProgressBar)?.indeterminateTintList =
                    ColorStateList.valueOf(appearance.primaryColor)
            }
        }
        // This runs after the type branch for every view, including the layouts coloured above, so
        // appearance widgets nested at any depth are reached. The recursion goes as deep as the
        // view tree.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                apply(view.getChildAt(i), appearance)
            }
        }
    }

    /**
     * Rebuilt from colour resources on each call. Blue fills three of the colour slots and the
     * primary text colour fills three more; white and the secondary text colour fill one each. The
     * two trailing flags are false and true.
     */
    private fun defaultAppearance(): AppearanceData {
        val blue = ContextCompat.getColor(application, ColorRes.metamap_blue)
        val text = ContextCompat.getColor(application, ColorRes.metamap_primary_text)
        val secondary = ContextCompat.getColor(application, ColorRes.metamap_secondary_text)
        return AppearanceData(
            blue,
            ContextCompat.getColor(application, ColorRes.metamap_white),
            blue,
            text,
            blue,
            text,
            text,
            secondary,
            false,
            true
        )
    }
}
