/*
 * A custom toolbar view that inflates its layout on creation and colours its own background, the
 * window status bar and its back, close and language icons. setTheme applies colours at once,
 * taking them from prefetched appearance data or else from the config's background and tint
 * colours. onAttachedToWindow applies colours again, preferring the verification flow's appearance
 * data. The theme stored by setTheme later decides the status bar colour and icon contrast.
 * setLogo stops setTheme from swapping in the bundled logo.
 */
package com.bravirex.sdk_components.widget.toolbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.files.ImageUtils
import app.resources.DrawableResources
import app.resources.Layout
import app.resources.ViewIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import di.DependencyContainer
import app.prefetch.PrefetchDataHolder
import androidx.core.view.WindowInsetsControllerCompat
import coil.Coil
import coil.request.ImageRequest

class MetamapToolbar(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Child views are looked up only on first access, which comes after init has inflated the
     * layout into this view.
     */
    private val iconLazy = lazy {
        findViewById<ImageView>(ViewIds.ivBrandLogo)
    }

    private val languageIconLazy = lazy {
        findViewById<ImageView>(ViewIds.ivLanguage)
    }

    private val closeImageLazy = lazy {
        findViewById<ImageView>(ViewIds.ivClose)
    }

    private val backImageLazy = lazy {
        findViewById<ImageView>(ViewIds.ivBack)
    }

    /**
     * The config is read once on first access and cached, so a later change to dataHolder.config
     * is not seen here.
     */
    private val configLazy = lazy {
        dataHolder.config
    }

    private val appearanceManager: AppearanceManager
        get() = DependencyContainer.instance.appModule.appearanceManager

    private val prefetchDataHolder: PrefetchDataHolder
        get() = DependencyContainer.instance.toolsModule.prefetchDataHolder

    private val icon: ImageView
        get() = iconLazy.value

    private val backImage: ImageView
        get() = backImageLazy.value

    private val closeImage: ImageView
        get() = closeImageLazy.value

    private val languageIcon: ImageView
        get() = languageIconLazy.value

    private val dataHolder: PrefetchDataHolder
        get() = DependencyContainer.instance.toolsModule.prefetchDataHolder

    private val config: Config?
        get() = configLazy.value


    init {
        LayoutInflater.from(context).inflate(Layout.metamap_widget_metamap_toolbar, this, true)
    }

    /**
     * This is read by setToolbarBackgroundColor, so colours applied before setTheme is first
     * called treat the theme as UNDEFINED.
     */
    private var theme: Theme = Theme.UNDEFINED

    /**
     * setLogo clears this so that later setTheme calls keep the loaded remote logo.
     */
    private var showBrandLogo = true

    fun setTheme(theme: Theme) {
        this.theme = theme

        // The LIGHT theme gets the dark-text logo, and every other theme gets the light-text one.
        if (showBrandLogo) {
            ImageUtils.setResource(
                view = icon,
                resource = if (theme == Theme.LIGHT) {
                    DrawableResources.metamap_logo_dark_text_vector
                } else {
                    DrawableResources.metamap_logo_light_text_vector
                }
            )
        }

        // Only NONE hides the whole toolbar, so UNDEFINED still shows it.
        visibility = if (theme != Theme.NONE) View.VISIBLE else View.GONE

        // Each config colour is applied only when present, so a missing value leaves whatever
        // colour was set before.
        if (prefetchDataHolder.isPrefetched()) {
            prefetchDataHolder.appearanceData.run {
                setToolbarBackgroundColor(backgroundColor)
                languageIcon.setColorFilter(iconColor)
                closeImage.setColorFilter(iconColor)
                backImage.setColorFilter(iconColor)
            }
        } else {
            config?.let {
                it.backgroundColor?.toInt()?.let { color ->
                    setToolbarBackgroundColor(color)
                }
            }

            config?.let {
                it.tintColor?.toInt()?.let { tintColor ->
                    closeImage.setColorFilter(tintColor)
                    languageIcon.setColorFilter(tintColor)
                    backImage.setColorFilter(tintColor)
                }
            }
        }
    }

    fun setBackClickListener(body: () -> Unit) {
        backImage.setOnClickListener { body() }
    }

    fun setCloseClickListener(body: () -> Unit) {
        closeImage.setOnClickListener { body() }
    }

    fun setLanguageClickListener(body: () -> Unit) {
        languageIcon.setOnClickListener { body() }
    }

    /**
     * If the verification flow or its appearance data is null, the same config fallback as in
     * setTheme runs.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        prefetchDataHolder.verificationFlow?.appearanceData?.run {
            setToolbarBackgroundColor(backgroundColor)
            languageIcon.setColorFilter(iconColor)
            closeImage.setColorFilter(iconColor)
            backImage.setColorFilter(iconColor)
        } ?: run {
            config?.let {
                it.backgroundColor?.toInt()?.let { color ->
                    setToolbarBackgroundColor(color)
                }
            }

            config?.let {
                it.tintColor?.toInt()?.let { tintColor ->
                    closeImage.setColorFilter(tintColor)
                    languageIcon.setColorFilter(tintColor)
                    backImage.setColorFilter(tintColor)
                }
            }
        }
    }

    fun setBackImageVisible(visible: Boolean) {
        backImage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setChooseLanguageVisible(visible: Boolean) {
        languageIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCloseImageVisible(visible: Boolean) {
        closeImage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The request is queued on Coil's loader and fills the icon asynchronously.
     */
    fun setLogo(url: String) {
        showBrandLogo = false

        // Loads the logo image from the url into the icon view
        Coil.imageLoader(icon.context).enqueue(ImageRequest.Builder(icon.context).data(url).target(icon).build())
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    fun setLogoShimmeringVisible(visible: Boolean) {

    }

    /**
     * The window is styled only when the context is an Activity. For example, with theme LIGHT and
     * a white colour, the status bar turns white and gets dark icons if isDark returns false. With
     * theme NONE, the status bar is black and always keeps light icons.
     */
    fun setToolbarBackgroundColor(color: Int) {
        setBackgroundColor(color)
        (context as? Activity)?.window?.let { window ->
            val decorView = window.decorView
            window.statusBarColor =
                if (theme == Theme.NONE) Color.BLACK else color
            val windowInsetsController =
                WindowInsetsControllerCompat(window, decorView)
            windowInsetsController.setAppearanceLightStatusBars(theme != Theme.NONE && !appearanceManager.isDark(color))
        }
    }

    /**
     * Only NONE and LIGHT are checked by this class, so UNDEFINED, DARK and VL behave the same
     * here.
     */
    enum class Theme {
        UNDEFINED, NONE, LIGHT, DARK, VL
    }
}
