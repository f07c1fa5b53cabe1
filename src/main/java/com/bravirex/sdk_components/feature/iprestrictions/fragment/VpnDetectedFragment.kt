/*
 * Shows a screen telling the user that a VPN was detected, with buttons to exit, go back, or try
 * again. A critical flag, put in the arguments by createDestination, decides whether the close
 * button (exit screen) or the skip button (navigate back) is shown. Try again is passed to
 * VpnDetectedVM, whose uiState the fragment collects while started. Loading disables the buttons
 * and shows a spinner. A Loaded state restores the buttons for a VPN-detected error and moves the
 * flow on for any other error or none. The system back button goes to the exit screen.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.ErrorStateBinding as MetamapFragmentVpnDetectedBinding
import app.ui.binding.ViewBindingDelegate
import app.flow.Destination
import di.DependencyContainer
import app.resources.Layout
import app.resources.ViewIds

internal class VpnDetectedFragment : BaseVerificationFragment(Layout.metamap_fragment_vpn_detected) {

    override val screenName by lazy { "vpnDetectedError" }

    private val binding by ViewBindingDelegate { fragment: Fragment ->
        MetamapFragmentVpnDetectedBinding.bind(fragment.requireView())
    }

    /**
     * Read lazily because arguments are only available once the fragment is attached;
     * requireArguments throws if none were set, and a missing key reads as false.
     */
    private val isCritical by lazy { requireArguments().getBoolean(ARG_CRITICAL) }

    /**
     * The factory pulls the network manager, connection API and prefetch holder from the shared
     * container, and the VM is kept across configuration changes.
     */
    private val viewModel by viewModels<VpnDetectedVM> {
        viewModelFactory {
            initializer {
                DependencyContainer.instance.run {
                    VpnDetectedVM(
                        appModule.netManager,
                        apiModule.connectionApi,
                        toolsModule.prefetchDataHolder
                    )
                }
            }
        }
    }

    private fun onExitClick(v: View) {
        navigation.navigateTo(ExitFragment.createDestination())
    }

    private fun onBackClick(v: View) {
        navigation.navigateBack()
    }

    private fun onTryAgainClick(v: View) {
        viewModel.tryAgain()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The toolbar back arrow is hidden, so the screen is left only through its buttons or the
        // system back handler below.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnClose.apply {
                isVisible = isCritical
                setOnClickListener(::onExitClick)
            }

            // Tied to viewLifecycleOwner so the callback is removed with the view, and created
            // enabled so it replaces the default back behaviour at once.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.createDestination())
                }
            })

            btnSkip.apply {
                isVisible = !isCritical
                setOnClickListener(::onBackClick)
            }

            btnActionTryAgain.setOnClickListener(::onTryAgainClick)
        }

        // launchWhenStarted pauses collection while the view is below STARTED, so bindings are not
        // touched while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { uiState ->
                when (uiState) {
                    is VpnDetectedVM.UiState.Loading -> binding.apply {
                        btnSkip.isEnabled = false
                        btnClose.isEnabled = false
                        btnActionTryAgain.isVisible = false
                        pbLoading.isVisible = true
                    }

                    is VpnDetectedVM.UiState.Loaded -> uiState.error?.type?.let { error ->
                        when (error) {
                            // Only a VPN-detected error keeps the user here; any other error type,
                            // or a null error, calls navigation.proceed.
                            MediaVerificationError.CONNECTION_DATA_VPN_DETECTED -> {
                                // The details of this error are cast to RestrictionErrorDetails to
                                // read triesCount.
                                val details = uiState.error!!.details as ErrorDetails.RestrictionErrorDetails
                                binding.apply {
                                    btnClose.apply {
                                        isEnabled = true
                                        isVisible = isCritical
                                    }
                                    btnSkip.apply {
                                        isEnabled = true
                                        isVisible = !isCritical
                                    }
                                    // For example, with triesCount 2 Try again is shown, while
                                    // with 0 it is hidden and only close or skip remains.
                                    btnActionTryAgain.isVisible = details.triesCount > 0
                                    pbLoading.isVisible = false
                                }
                            }

                            else -> navigation.proceed()
                        }
                    } ?: run { navigation.proceed() }
                }
            }
        }
    }

    companion object {

        const val ARG_CRITICAL = "ARG_CRITICAL"

        /**
         * The flag stored here is what isCritical reads back under ARG_CRITICAL.
         */
        fun createDestination(isCriticalFlow: Boolean) = Destination(ViewIds.toVpnDetected, Bundle().apply {
            putBoolean(ARG_CRITICAL, isCriticalFlow)
        })
    }
}
