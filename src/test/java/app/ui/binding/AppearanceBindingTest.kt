/*
 * Inflates the country-pick layout and binds it with CountrySearchBinding. It then checks that
 * AppearanceManager.applyAppearance paints the title, the search field and the root background
 * with the colours of the flow stored in a PrefetchDataHolder.
 */
package app.ui.binding

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.prefetch.PrefetchDataHolder
import app.resources.Layout
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationPatterns
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppearanceBindingTest {

    @Test
    fun flowColoursReachTheBoundCountryPickWidgets() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Material Components widgets inflate only under a Material Components theme, so the theme
        // is set before inflate.
        app.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val root = LayoutInflater.from(app).inflate(Layout.metamap_fragment_country_pick, null)
        val binding = CountrySearchBinding.bind(root)

        // Three distinct colours go into different AppearanceData slots: background second, title
        // sixth and item seventh. Each assertion therefore shows which slot reaches which widget.
        val title = Color.rgb(0x12, 0x34, 0x56)
        val background = Color.rgb(0xFE, 0xF0, 0xE0)
        val item = Color.rgb(0x0A, 0x0B, 0x0C)
        val holder = PrefetchDataHolder()
        holder.verificationFlow = VerificationFlow(
            "flow", "Flow", emptyList<Any>(), false, emptyList<Any>(), emptyList<Any>(), null, null,
            VerificationPatterns(false, false),
            AppearanceData(Color.BLUE, background, Color.BLUE, Color.DKGRAY, Color.BLUE, title, item, Color.GRAY, true, true)
        )
        AppearanceManager(app, holder).applyAppearance(binding.root)

        assertEquals(title, binding.title.currentTextColor)
        assertEquals(item, binding.searchField.currentTextColor)
        // The cast assumes the root's background is a ColorDrawable; any other drawable fails with
        // ClassCastException.
        assertEquals(background, (binding.root.background as ColorDrawable).color)
    }
}
