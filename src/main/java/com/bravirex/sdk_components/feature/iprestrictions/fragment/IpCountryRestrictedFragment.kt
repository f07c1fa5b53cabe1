/*
 * Shows an error screen for a country-restricted connection, whose button and back behaviour
 * depend on a critical flag passed in the arguments. The view is filled with fixed image, title
 * and text. A back-press callback and the button's click handler each route to go back, exit or
 * skip depending on the flag. While started, the fragment watches the verification inputs and
 * proceeds as soon as the connection data input no longer carries the restricted error code.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ViewBindingDelegate
import app.ui.binding.ErrorLayoutBinding as MetamapFragmentIpCountryRestrictedBinding
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.flow.Destination
import app.resources.DrawableResources
import app.resources.Layout
import resources.VerificationStringIds as MetamapStringIds
import app.resources.ViewIds

internal class IpCountryRestrictedFragment : BaseVerificationFragment(Layout.metamap_fragment_ip_country_restricted) {

    companion object {

        /**
         * The same key is written by createDestination and read back by isCritical, so both must
         * keep using this constant.
         */
        const val ARG_CRITICAL = "ARG_CRITICAL"

        fun createDestination(isCritical: Boolean): Destination =
            Destination(
                ViewIds.toIpCountryRestricted,
                Bundle().apply {
                    putBoolean(ARG_CRITICAL, isCritical)
                }
            )
    }

    override val screenName by lazy { "ipRestrictionError" }

    /**
     * requireArguments throws if the fragment has no arguments, and a missing key reads as false,
     * meaning not critical.
     */
    private val isCritical by lazy { requireArguments().getBoolean(ARG_CRITICAL) }

    private val binding by ViewBindingDelegate { fragment: Fragment ->
        MetamapFragmentIpCountryRestrictedBinding.bind(fragment.requireView())
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // With the toolbar back arrow hidden, leaving goes only through the button or the system
        // back press handled below.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.errorComponent.apply {
            image.setImageResource(DrawableResources.metamap_ic_country_restricted)
            title.setText(MetamapStringIds.metamap_label_ip_title)
            message.setText(MetamapStringIds.metamap_label_ip_description)
            button.apply {
                setText(
                    getString(
                        if (isCritical) MetamapStringIds.metamap_label_close
                        else MetamapStringIds.metamap_label_skip
                    )
                )
                setOnClickListener(::onCloseClicked)
            }
        }

        // Bound to the view lifecycle and enabled from the start. A non-critical back press opens
        // the exit screen, while the button instead skips the step.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isCritical) {
                        navigation.goBack()
                    } else {
                        navigation.navigateTo(ExitFragment.destination())
                    }
                }
            }
        )

        // This runs only while the view is started. Every emission whose connection data error
        // code is not the restricted one calls proceed, including when no such input exists and
        // the code is null.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Move on once the connection data input is no longer restricted
            getVerificationVm().inputsState.collect { inputs ->
                val connectionDataInput = inputs.firstOrNull { it.id == VerificationType.CONNECTION_DATA.value }
                if (connectionDataInput?.error?.code != "connectionData.restricted") {
                    navigation.proceed()
                }
            }
        }
    }


    /**
     * A critical restriction leaves through goBack. Otherwise the step is skipped, unlike the
     * system back press.
     */
    private fun onCloseClicked(view: View) {
        if (isCritical) {
            navigation.goBack()
        } else {
            navigation.skipStep()
        }
    }


}
