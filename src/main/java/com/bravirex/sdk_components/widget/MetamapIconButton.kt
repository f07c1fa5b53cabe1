/*
 * Defines a Material button whose colors come from the prefetched appearance data when it is
 * customized, otherwise from the config color, and otherwise from fixed resource colors. The
 * appearance data, config and text color are read from the prefetch holder once, on first use,
 * while the button color is recomputed on every read. At construction the button reads its
 * isPrimary attribute, applies its colors and then applies its enabled state. Afterwards,
 * setEnabled reapplies that state only for primary buttons.
 */
package com.bravirex.sdk_components.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.resources.ColorRes
import app.resources.DimenIds
import app.resources.ResourceAttrs
import com.google.android.material.button.MaterialButton
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import di.DependencyContainer
import app.prefetch.PrefetchDataHolder

/**
 * Material button, styled by the theme's materialButtonStyle, whose background, stroke, text and
 * icon colors follow the prefetched appearance data or the config color.
 */
@SuppressLint("ViewConstructor")
internal class MetamapIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {
    /**
     * Looked up through the dependency container on every access, so the container must be ready
     * before any color is first resolved.
     */
    private val dataHolder: PrefetchDataHolder
        get() = DependencyContainer.instance.toolsModule.prefetchDataHolder

    private val appearanceData: AppearanceData
        get() = appearanceDataLazy.value

    /**
     * Lazy, so the appearance data is fetched once, and a later replacement in the holder is not
     * picked up by this button.
     */
    private val appearanceDataLazy = lazy { dataHolder.appearanceData }

    private val config: Config?
        get() = configLazy.value

    private val configLazy = lazy { dataHolder.config }

    private val appearanceManager: AppearanceManager
        get() = DependencyContainer
            .instance
            .appModule
            .appearanceManager

    private var isPrimary = false

    /**
     * Cached after the first read. A config color is passed through resolveColor, but a null
     * config color falls back to the inverse primary text resource color.
     */
    private val textColorLazy = lazy {
        if (dataHolder.isPrefetched() && appearanceData.isCustomized) {
            appearanceManager.resolveColor(appearanceData.color)
        } else {
            if (config?.color == null) {
                ContextCompat.getColor(context, ColorRes.metamap_primary_text_inverse)
            } else {
                appearanceManager.resolveColor(config!!.color!!)
            }
        }
    }

    private val textColor: Int
        get() = textColorLazy.value

    /**
     * Not cached, and it returns the raw color without resolveColor, unlike textColor.
     */
    private val buttonColor: Int
        get() = when {
            dataHolder.isPrefetched() && appearanceData.isCustomized -> {
                appearanceData.color
            }

            config?.color != null -> {
                config?.color!!
            }

            else -> {
                ContextCompat.getColor(context, ColorRes.metamap_blue)
            }
        }

    init {
        setCornerRadius(resources.getDimension(DimenIds._5sdp).toInt())

        // Without attrs, isPrimary stays false and updateColors is not called here, although
        // setUpEnabledState below may still call it.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, ResourceAttrs.MetamapIconButton)
            isPrimary = typedArray.getBoolean(ResourceAttrs.MetamapIconButton_isPrimary, false)

            if (!isInEditMode) {
                updateColors()
            }
            typedArray.recycle()
        }

        if (!isInEditMode) {
            setUpEnabledState(isEnabled)
        }
    }

    /**
     * Update background and icon colors
     * depends on current config color and [isPrimary] state.
     */
    private fun updateColors() {
        // A button that is neither primary nor stroked keeps its theme colors.
        when {
            isPrimary -> {
                setBackgroundTintList(ColorStateList.valueOf(buttonColor))
                setTextColor(textColor)
                setIconTint(ColorStateList.valueOf(textColor))
            }

            // A stroke width of zero pixels means no outline, so only outlined buttons take this
            // branch.
            strokeWidth > 0 -> {
                setStrokeColor(ColorStateList.valueOf(buttonColor))
                setTextColor(buttonColor)
                setIconTint(ColorStateList.valueOf(buttonColor))
            }
        }
    }

    /**
     * Restores the regular colors when enabled,
     * otherwise dims the background and tints the icon with the text color.
     */
    private fun setUpEnabledState(isEnabled: Boolean) {
        if (isEnabled) {
            // Clears the tint set while disabled. A button that is neither primary nor stroked is
            // then left with an untinted icon.
            setIconTint(null)
            updateColors()
        } else {
            // Alpha 160 of 255 leaves the background at about 63 percent opacity. Only the
            // background changes, so an outlined button's stroke keeps its color.
            setBackgroundTintList(
                ColorStateList.valueOf(
                    ColorUtils.setAlphaComponent(buttonColor, 160)
                )
            )
            setIconTint(ColorStateList.valueOf(textColor))
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (isPrimary) {
            setUpEnabledState(enabled)
        }
    }
}
