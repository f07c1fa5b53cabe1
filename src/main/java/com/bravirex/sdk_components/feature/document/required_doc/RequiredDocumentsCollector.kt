/*
 * Turns setup view-model states into the adapter for the required-documents list.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import com.bravirex.sdk_components.feature.document.adapter.RequiredDocumentsAdapter
import kotlinx.coroutines.flow.FlowCollector
import app.setup.SetupViewModel

internal class RequiredDocumentsCollector(
    private val fragment: RequiredDocumentsFragment
) : FlowCollector<SetupViewModel.SetupState> {

    override suspend fun emit(value: SetupViewModel.SetupState) = handleState(value)

    /**
     * Only SetupWithSteps replaces the adapter, built from its document steps and appearance data.
     * Every other state is ignored, so whatever list was shown before stays in place.
     */
    private suspend fun handleState(state: SetupViewModel.SetupState) {
        when (state) {
            is SetupViewModel.SetupState.SetupWithSteps -> {
                fragment.binding.recycler.adapter = RequiredDocumentsAdapter(
                    state.documentSteps, fragment.dependencies.appearanceData
                )
            }
            else -> Unit
        }
    }
}
