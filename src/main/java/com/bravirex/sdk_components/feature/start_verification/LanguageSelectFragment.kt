/*
 * Shows a list of languages and applies the one picked when the button is pressed. The click
 * handler logs a user action, stores the chosen language through LanguageManager, navigates back
 * and recreates the activity. The companion builds the navigation destination that opens this
 * screen, with an empty argument bundle.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.os.Bundle
import android.view.View
import com.bravirex.metamap_sdk.R
import app.ui.binding.LanguageListBinding as MetamapFragmentSelectLanguageBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import events.UserActionEvent
import events.ClickSource
import app.ui.binding.viewBinding
import qc.LanguageManager
import app.flow.Destination
import analytics.Analytics.track

internal class LanguageSelectFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_language) {
    private val binding by viewBinding(MetamapFragmentSelectLanguageBinding::bind)
    override val screenName: String = "languageSelect"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LanguageAdapter(LanguageManager.languages(), appearanceManager)
        binding.languageList.adapter = adapter
        binding.button.setOnClickListener(onButtonClick(adapter))
    }

    /**
     * The adapter is captured when the view is created, so the language read here is the list's
     * selection at click time.
     */
    private fun onButtonClick(adapter: LanguageAdapter) = View.OnClickListener {
        val selectedLanguage = adapter.selectedLanguage()
        track(UserActionEvent(
            source = ClickSource(),
            screenName = screenName,
            componentName = "startButton"))
        // One activity reference is used both to set the language and to recreate it after
        // navigating back.
        val activity = requireActivity()
        LanguageManager.setLanguage(activity, selectedLanguage)
        navigation.back()
        // Recreate the activity so the new language takes effect.
        activity.recreate()
    }

    internal companion object {
        fun languageSelectAction() = Destination(
            id = R.id.toLanguageSelect,
            args = Bundle()
        )

        /**
         * Delegates to languageSelectAction, so both build a Destination with the toLanguageSelect
         * id and an empty bundle.
         */
        fun createDestination() = languageSelectAction()
    }

}
