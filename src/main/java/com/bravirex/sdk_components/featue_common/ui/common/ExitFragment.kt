/*
 * Shows the screen that asks the user to confirm leaving the verification. The cancel button
 * records a click event, cancels the flow through navigation and then cleans the app data
 * directory. The continue button records its own click event and only navigates back, so the flow
 * keeps running. The cancel button is tinted with the primary color taken from the prefetched
 * flow's appearance data.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import events.UserActionEvent
import events.ClickSource
import di.DependencyContainer
import app.ui.binding.viewBinding
import app.flow.Destination
import app.resources.Layout
import app.resources.ViewIds
import app.ui.binding.ContinueVerificationBinding
import analytics.Analytics.track

internal class ExitFragment : BaseVerificationFragment(Layout.metamap_fragment_exit) {

    companion object {
        /**
         * Every companion function below returns this same destination, which carries an empty
         * bundle, so the screen needs no arguments.
         */
        fun createDestination() = Destination(ViewIds.toExit, Bundle())
        fun newInstance() = createDestination()
        fun newScreen() = createDestination()
        fun create() = createDestination()
        fun destination() = createDestination()
    }

    override val screenName = "verificationExit"

    private val binding: ContinueVerificationBinding by viewBinding(ContinueVerificationBinding::bind)
    /**
     * This getter reads the container on each access and does not cache the holder.
     */
    private val prefetchDataHolder
        get() = DependencyContainer.toolsModule.prefetchDataHolder

    private fun onCancelClicked(view: View) {
        track(UserActionEvent(ClickSource(), screenName, "cancelButton"))

        navigation.cancel()
        // Cleanup runs after navigation.cancel(), and only on cancel; continuing leaves the data
        // directory untouched.
        AppFileManager.cleanDataDir(requireContext())
    }

    private fun onContinueClicked(view: View) {
        track(UserActionEvent(ClickSource(), screenName, "continueButton"))

        navigation.back()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener(this::onCancelClicked)
        binding.continueButton.setOnClickListener(this::onContinueClicked)

        val appearanceData = prefetchDataHolder.verificationFlow.appearanceData
        // The color int is wrapped in a single-state ColorStateList, so the tint is the same
        // whether the button is pressed, disabled or idle.
        binding.actionButton.backgroundTintList = ColorStateList.valueOf(appearanceData.getPrimaryColor())
    }

}
