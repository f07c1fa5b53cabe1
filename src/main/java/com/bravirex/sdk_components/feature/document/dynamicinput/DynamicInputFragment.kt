/*
 * createScreen puts the fields, the language, the country, the document label, the group and the
 * id into the arguments; the view model's SavedStateHandle is seeded from those arguments. Four
 * row delegates map each field class to a view type, a layout and a holder. Holders report edits
 * through onChange to updateItem, and the edited list comes back through modifiedDynamicInputData
 * into the adapter. The view model's uiState then drives the progress view, the button states and
 * navigation to the next step or to the error screen.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import app.files.setDebouncedClick as clicks
import app.flow.Destination
import app.mappers.toErrorScreenInputData
import app.process.ProcessState
import app.ui.binding.CustomInputBinding
import app.ui.binding.viewBinding
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.DynamicInputDateListViewHolder
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.DynamicInputEditTextViewHolder
import com.bravirex.sdk_components.feature.document.dynamicinput.viewholders.DynamicInputImageViewHolder
import delegate.RowDelegate
import di.DependencyContainer
import document.input.DynamicInputAdapter
import kotlinx.coroutines.launch
import locale.LocaleManager
import ui.dynamicinput.DropdownViewHolder

/**
 * Lists the fields read from the document (the extracted images first, then text, date and
 * dropdown fields) for the user to check and correct, and sends them, or sends the step as skipped.
 */
internal class DynamicInputFragment : BaseVerificationFragment(R.layout.metamap_fragment_dynamic_input) {

    /**
     * Passed to onSubmitClicked and onSkipClicked.
     */
    override val screenName = ANALYTICS_SCREEN_NAME

    private val binding by viewBinding(CustomInputBinding::bind)

    /**
     * Missing string arguments read as an empty string; documentGroup reads as 0 when missing.
     */
    private val country by lazy { requireArguments().getString(ARG_COUNTRY, "") }
    private val documentLabel by lazy { requireArguments().getString(ARG_DOCUMENT_LABEL, "") }
    private val documentGroup by lazy { requireArguments().getInt(ARG_DOCUMENT_GROUP) }
    private val documentId by lazy { requireArguments().getString(ARG_DOCUMENT_ID, "") }

    /**
     * The handle starts from the arguments, which carry the inputs and the language under the keys
     * the view model reads.
     */
    private val viewModel by viewModels<DynamicInputViewModel> {
        // The factory runs only when this fragment's store has no view model yet; a recreated view
        // reuses the existing one and keeps its edits.
        viewModelFactory {
            initializer {
                DynamicInputViewModel(
                    createSavedStateHandle(),
                    DependencyContainer.instance.repoModule.dynamicInputRepo,
                    DependencyContainer.instance.toolsModule.prefetchDataHolder,
                    DependencyContainer.instance.repoModule.localizedLabelsUseCase
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(getString(R.string.metamap_custom_input_title))
        // Example: label "Passport" with country "Mexico" gives "Passport, Mexico"; with an empty
        // country it gives just "Passport".
        binding.subTitle.setText(if (country.isEmpty()) documentLabel else "%s, %s".format(documentLabel, country))

        val adapter = createAdapter()
        binding.dynamicInputList.layoutManager = LinearLayoutManager(requireContext())
        binding.dynamicInputList.adapter = adapter
        // Tied to the view lifecycle, so the adapter of a destroyed view gets no more lists.
        viewModel.modifiedDynamicInputData.observe(viewLifecycleOwner) { adapter.submitList(it) }

        binding.primaryButton.clicks {
            // Called before the validity check, so it runs even when the form stays on screen.
            viewModel.onSubmitClicked(screenName)
            // An invalid field (an empty required one) keeps the user here; its row already shows
            // the error.
            if (viewModel.modifiedDynamicInputData.value.orEmpty().all { it.isValid }) {
                // The first argument false marks the data as submitted, not skipped; validity is
                // read from the list's value at the moment of the click.
                viewModel.sendDynamicInputData(false, documentGroup, documentId)
                viewModel.onContinue()
            }
        }
        binding.skipButton.clicks {
            viewModel.onSkipClicked(screenName)
            // Skipping checks no fields, so an empty required field never blocks it; true marks
            // the step as skipped.
            viewModel.sendDynamicInputData(true, documentGroup, documentId)
            viewModel.onCancel()
        }
        observeState()
    }

    private fun createAdapter(): DynamicInputAdapter {
        // Rows report edits by adapter position, which updateItem uses to replace that entry.
        val onChange = { input: BaseDynamicInputDto, position: Int -> viewModel.updateItem(position, input) }
        // The image rows get the screen width when they are bound.
        val screenWidth = resources.displayMetrics.widthPixels
        return DynamicInputAdapter().apply {
            addDelegate(RowDelegate(VIEW_TYPE_IMAGE, DynamicInputImageDto::class.java, R.layout.metamap_item_dynamic_input_image,
                { DynamicInputImageViewHolder(appearanceManager, it) { uri, heading -> openImage(uri, heading) } },
                { holder, model, _ -> holder.bindView(model, screenWidth) }))
            addDelegate(RowDelegate(VIEW_TYPE_TEXT, DynamicInputEditTextDto::class.java, R.layout.metamap_item_dynamic_input_text,
                { DynamicInputEditTextViewHolder(appearanceManager, it, onChange) },
                { holder, model, position -> holder.bindView(model, position) }))
            // Shares the text row's layout; only the holder differs.
            addDelegate(RowDelegate(VIEW_TYPE_DATE, DynamicInputDateDTO::class.java, R.layout.metamap_item_dynamic_input_text,
                { DynamicInputDateListViewHolder(appearanceManager, it, onChange) },
                { holder, model, position -> holder.bindView(model, position) }))
            // Dropdown holders bind through bind rather than bindView.
            addDelegate(RowDelegate(VIEW_TYPE_DROPDOWN, DynamicInputDropdownDto::class.java, R.layout.metamap_item_dynamic_input_dropdown,
                { DropdownViewHolder(appearanceManager, it, onChange) },
                { holder, model, position -> holder.bind(model, position) }))
        }
    }

    private fun openImage(uri: String, heading: String) {
        // The preview is pushed as a new destination, so back returns to this form.
        navigation.navigate(FullImagePreviewFragment.create(uri, heading))
    }

    private fun observeState() {
        // Collection runs in the view's lifecycle scope and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                val loading = state is DynamicInputViewModel.UiState.Loading
                binding.progress.isVisible = loading
                // Both buttons are disabled while loading, so a second submit or skip cannot start
                // during the request.
                binding.primaryButton.isEnabled = !loading
                binding.skipButton.isEnabled = !loading
                when (state) {
                    is DynamicInputViewModel.UiState.Success -> {
                        // The extracted image files are cleared before the next step opens.
                        viewModel.clearImageFiles()
                        navigation.openNextStep()
                    }

                    is DynamicInputViewModel.UiState.Error -> {
                        viewModel.showMediaError(state.error.type)
                        // Back to Ready first, so coming back from the error screen shows the form
                        // again instead of the same error.
                        viewModel.showReady()
                        navigation.navigate(
                            BaseErrorFragment.create(state.error.type.toErrorScreenInputData(requireContext()))
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    /** The state of the step as analytics reports it. */
    sealed class State(state: String) : ProcessState(state) {
        class CompletedState : State("completed")

        class SkippedState : State("skipped")

        class SubmittingState : State("submitting")
    }

    companion object {
        const val ANALYTICS_SCREEN_NAME = "dynamicInputFragment"

        // These two keys are the ones DynamicInputViewModel reads from its SavedStateHandle.
        private const val ARG_ORIGINAL_DYNAMIC_INPUT_DATA = "ARG_ORIGINAL_DYNAMIC_INPUT_DATA"
        private const val ARG_LANGUAGE = "ARG_LANGUAGE"
        private const val ARG_COUNTRY = "ARG_COUNTRY"
        private const val ARG_DOCUMENT_LABEL = "ARG_DOCUMENT_LABEL"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_DOCUMENT_ID = "ARG_DOCUMENT_ID"

        /**
         * Each delegate needs its own view type number; text and date share a layout but not a
         * view type.
         */
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_TEXT = 1
        private const val VIEW_TYPE_DATE = 2
        private const val VIEW_TYPE_DROPDOWN = 3

        fun createScreen(
            dtos: Array<BaseDynamicInputDto>,
            country: String,
            documentLabel: String,
            documentGroup: Int,
            documentId: String
        ): Destination = Destination(R.id.toDynamicInput, Bundle().apply {
            // Stored under the key the view model reads its original fields from.
            putParcelableArray(ARG_ORIGINAL_DYNAMIC_INPUT_DATA, dtos)
            // Field labels are fetched in the language the screens use.
            putString(ARG_LANGUAGE, LocaleManager.locale)
            putString(ARG_COUNTRY, country)
            putString(ARG_DOCUMENT_LABEL, documentLabel)
            putInt(ARG_DOCUMENT_GROUP, documentGroup)
            putString(ARG_DOCUMENT_ID, documentId)
        })
    }
}
