/*
 * Shows the list of documents the verification needs and starts the first document step when the
 * user confirms. A SetupViewModel built on the shared prefetch data holder emits setup states.
 * While the view is started, a RequiredDocumentsCollector reads these states and fills the
 * recycler through this fragment's binding.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import events.UserActionEvent
import events.ClickSource
import com.bravirex.metamap_sdk.R
import app.ui.binding.DocListBinding as MetamapFragmentRequiredDocumentBinding
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import app.ui.binding.viewBinding
import app.flow.Destination
import di.DependencyContainer
import app.setup.SetupViewModel
import analytics.Analytics
import app.files.setDebouncedClick as clicks

internal class RequiredDocumentsFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_required_document) {

    override val screenName: String = "requiredDocuments"

    /**
     * Internal so RequiredDocumentsCollector can set the recycler adapter.
     */
    internal val binding by viewBinding(MetamapFragmentRequiredDocumentBinding::bind)

    val requiredDocumentsVm: SetupViewModel by viewModels {
        viewModelFactory {
            initializer { SetupViewModel(DependencyContainer.toolsModule.prefetchDataHolder) }
        }
    }

    /**
     * Looked up from the container on every access rather than cached.
     */
    internal val dependencies get() = DependencyContainer.toolsModule.prefetchDataHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() = with(binding) {
        btnActionPrimary.clicks {
            Analytics.track(UserActionEvent(ClickSource(), screenName, "confirmButton"))
            // Confirming opens the first document step itself.
            val firstStep = dependencies.verificationFlow.steps.filterIsInstance<DocumentVerificationStep>().first()
            navigation.navigate(DependencyContainer.instance.appModule.flowRouter.routeDocumentStep(firstStep, dependencies.countries))
        }
        // launchWhenStarted suspends collection while the view is below STARTED and cancels it
        // with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            requiredDocumentsVm.state.collect(RequiredDocumentsCollector(this@RequiredDocumentsFragment))
        }
    }

    companion object {
        @JvmStatic
        fun destination(): Destination = Destination(R.id.toRequiredDocuments, bundleOf())
    }
}
