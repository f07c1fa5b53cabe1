/*
 * Hosts the e-signature step by showing one SignDocFragment per document index in its own child
 * container, driven by a view model shared with the activity. Each new index from the view model
 * replaces the shown document, and every index after 0 is put on the back stack. When the view
 * model completes, it opens either the touch-signature screen or the next step. Errors are tracked
 * and routed to an error screen. Back presses step back through earlier documents before the
 * inherited back handling runs.
 */
package com.bravirex.sdk_components.feature.esign

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import analytics.Analytics
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.flow.Destination
import di.DependencyContainer
import analytics.verification.StartedStatusEvent
import events.ESignEvent
import events.ErrorEventName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mappers.toErrorScreenInputData
import app.resources.Layout
import app.resources.ViewIds

class ESignHostFragment : BaseVerificationFragment(Layout.metamap_fragment_e_sign_host) {

    override val screenName: String = "pleaseReadCarefullyHost"
    /**
     * The view model is scoped to the activity, so other fragments that use activityViewModels get
     * this same instance and its flows.
     */
    private val eSignVM by activityViewModels<ESignVM> {
        viewModelFactory {
            initializer {
                ESignVM(
                    DependencyContainer.instance.repoModule.eSignRepo,
                    DependencyContainer.instance.toolsModule.prefetchDataHolder
                )
            }
        }
    }
    private val backPressCallback = BackPressCallback()

    inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Each pop returns to the previous document. Only when no entries remain does it
            // re-enable the inherited callback, which onViewCreated switched off, and pass the
            // press to it.
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            } else {
                backPressedCallback.isEnabled = true
                backPressedCallback.handleOnBackPressed()
            }
        }
    }


    private fun collectStates() {
        // Collection pauses while the fragment is not resumed, so no transaction is started in the
        // background.
        lifecycle.coroutineScope.launchWhenResumed {
            eSignVM.docIndexes.collect { docIndex ->
                withContext(Dispatchers.Main) {
                    childFragmentManager.beginTransaction().apply {
                        showSignDoc(this, docIndex)
                        // onCreate already shows index 0 without a back entry. Index 2, for
                        // example, adds an entry named "2", so back returns to index 1.
                        if (docIndex != 0) {
                            addToBackStack(docIndex.toString())
                        }
                        commit()
                    }
                }
            }
        }
        lifecycle.coroutineScope.launchWhenResumed {
            eSignVM.states.collect { state ->
                withContext(Dispatchers.Main) {
                    when (state) {
                        is ESignVM.ESignState.CompletedState -> {
                            // When the view model reports the step as required, a touch signature
                            // is collected. Otherwise the flow moves on.
                            if (eSignVM.isRequired()) {
                                navigation.navigate(ESignatureTouchSignFragment.destination())
                            } else {
                                navigation.navigateToNext()
                            }
                        }
                        is ESignVM.ESignState.ErrorState -> {
                            // The error type supplies both the subtitle sent with the analytics
                            // event and the data for the error screen.
                            val error = state.data.error.type
                            Analytics.track(
                                ESignEvent(
                                    ErrorEventName(),
                                    eSignVM.docsCount,
                                    getString(error.subtitle)
                                )
                            )
                            navigation.navigate(BaseErrorFragment.create(error.toErrorScreenInputData(requireContext())))
                        }
                    }
                }
            }
        }
    }

    private fun showSignDoc(transaction: FragmentTransaction, docIndex: Int) {
        val signDocFragment = SignDocFragment.newInstance(docIndex)
        // Replacing the fragment in the container, tagged with its index, keeps a single document
        // fragment there at a time.
        transaction.replace(ViewIds.fragmentContainer, signDocFragment, docIndex.toString())
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(true)
        // The toolbar's back button uses the same callback as system back, so both step back
        // through documents first.
        toolbar.setBackClickListener { backPressCallback.handleOnBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val eSignVerificationStep =
            verificationFlow.steps.filterIsInstance<ESignVerificationStep>().first()
        // On recreation, the child fragment manager restores the shown document and its back stack
        // itself. The first document and the started event are therefore added only on a fresh
        // start.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                showSignDoc(this, 0)
                commit()
            }
            Analytics.track(ESignEvent(StartedStatusEvent(), eSignVerificationStep.docsToSign.size))
        }
        collectStates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the inherited callback off, the callback registered below handles back for as long
        // as the view lives.
        backPressedCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )

    }

    companion object {
        @JvmStatic
        fun createDestination(): Destination = Destination(
            ViewIds.toESignHost,
            Bundle()
        )
    }
}
