/*
 * Shows one document of a multi-document e-signature flow and lets the user sign it. The fragment
 * reads its document index from its arguments and asks the activity-shared ESignVM to load that
 * index. Two view-model flows drive the screen: one toggles the PDF loading bar and the sign
 * button and hands the finished file to loadPdf, the other tracks the signing request's progress
 * bar. The sign button can only turn on after the rendered PDF reports ready and the typed name
 * passes validation. Documents other than the last show a next button instead of the signature
 * form.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import app.files.FileUtils
import res.Font
import app.resources.Layout
import resources.VerificationStringIds as MetamapStringIds
import app.ui.binding.PdfSignatureBinding

import di.DependencyContainer

import events.UserActionEvent
import events.ClickSource

import app.ui.binding.ViewBindingDelegate

import events.ESignEvent
import screenevents.SignDocPage
import esignevents.CompletedPage
import scroll.ReadyListener
import pdfviewer.PdfAdapter

import analytics.Analytics

import java.io.File

internal class SignDocFragment : Fragment(Layout.metamap_fragment_e_sign) {

    private val binding by ViewBindingDelegate<PdfSignatureBinding> { fragment: Fragment ->
        PdfSignatureBinding.bind(fragment.requireView())
    }
    private val appearanceManager by lazy { DependencyContainer.instance.appModule.appearanceManager }
    /**
     * Defaults to 0 when the argument is missing, so a fragment built without newInstance shows
     * the first document.
     */
    private val docIndex by lazy { requireArguments().getInt(ARG_INDEX, 0) }
    /**
     * Scoped to the activity, so every SignDocFragment in the same activity shares one ESignVM;
     * the factory runs only when no instance exists yet.
     */
    private val viewModel by activityViewModels<ESignVM> {
        viewModelFactory {
            initializer {
                ESignVM(
                    DependencyContainer.instance.repoModule.eSignRepo,
                    DependencyContainer.instance.toolsModule.prefetchDataHolder
                )
            }
        }
    }

    private val flowName = "esign"
    /**
     * Set only by the recycler's ready callback in loadPdf; isFormValid reads it, so a valid name
     * alone cannot enable signing while pages are still loading.
     */
    private var pdfLoaded = false
    /**
     * Matches ASCII letters, spaces and code points U+00C0 to U+00FF; because of the star it also
     * matches an empty string, which is why isFormValid checks emptiness separately.
     */
    private val nameRegex = Regex("^[a-zA-Z\\u00C0-\\u00FF ]*$")

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"

        @JvmStatic
        fun newInstance(index: Int) = SignDocFragment().apply {
            arguments = bundleOf(ARG_INDEX to index)
        }
    }

    /**
     * Views are set up before load so the title and the visible section already reflect
     * documentCount and isLastDocument when states arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        collectStates()
        viewModel.load(docIndex)
        appearanceManager.applyTo(view)
    }

    private fun collectStates() {
        // Collection pauses while the view is below STARTED and is cancelled with the view's
        // lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pdfStates().collect { state ->
                when (state) {
                    is ESignVM.ESignState.LoadingState -> {
                        binding.signButton.isEnabled = false
                        binding.pdfLoadingBar.visibility = View.VISIBLE
                    }
                    is ESignVM.ESignState.PdfReadyState -> {
                        // On the first ready state this is still false, because pdfLoaded flips
                        // only once the recycler reports ready.
                        binding.signButton.isEnabled = isFormValid()
                        binding.pdfLoadingBar.visibility = View.GONE
                        loadPdf(state.path())
                    }
                    is ESignVM.ESignState.IdleState -> {
                        binding.signButton.isEnabled = isFormValid()
                        binding.pdfLoadingBar.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // This stream follows the signing request rather than the PDF download.
            viewModel.progressStates().collect { state ->
                with(binding.progressBar) {
                    when (state) {
                        is ESignVM.ESignState.LoadingState -> visibility = View.VISIBLE
                        is ESignVM.ESignState.ErrorState -> visibility = View.GONE
                        is ESignVM.ESignState.CompletedState -> {
                            visibility = View.GONE
                            Analytics.track(ESignEvent(CompletedPage(), viewModel.documentCount()))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun setupViews() = with(binding) {
        val base = getString(MetamapStringIds.metamap_label_signature_title)
        // Example: with 3 documents and docIndex 1 the title reads "base (2/3)"; a single document
        // shows only the base string.
        titleTextView.text = if (viewModel.documentCount() > 1)
            "$base (${docIndex + 1}/${viewModel.documentCount()})"
        else base
        openPdfTextView.paint.apply { isUnderlineText = true }
        openPdfTextView.setOnClickListener {
            // A null link makes the click do nothing.
            viewModel.getDocumentLink(docIndex)?.let { link ->
                FileUtils.openPdf(requireContext(), link)
            }
        }
        val isLastDocument = viewModel.isLastDocument(docIndex)
        // The last document shows the signature section, and the others show the move-to-next
        // section.
        signatureContainer.isVisible = isLastDocument
        moveToNextContainer.isVisible = !isLastDocument
        val sigFont = ResourcesCompat.getFont(requireContext(), Font.caveat_regular)
        nameEditText.apply {
            textSize = 20F
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // An empty field falls back to the default typeface at 20sp. Any text switches
                    // to the Caveat font at 28sp, and the sign button is re-evaluated on every
                    // edit.
                    if (s.toString().isEmpty()) {
                        typeface = null; textSize = 20F
                    } else {
                        typeface = sigFont; textSize = 28F
                    }
                    binding.signButton.isEnabled = isFormValid()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        nextButton.setOnClickListener {
            Analytics.track(UserActionEvent(ClickSource(), flowName, "nextButton"))
            viewModel.advance(docIndex)
        }
        signButton.setOnClickListener {
            Analytics.track(UserActionEvent(ClickSource(), flowName, "signButton"))
            viewModel.sign(nameEditText.text.toString(), docIndex)
        }
    }

    /**
     * The checks short-circuit left to right, so validateName, and with it the error label, runs
     * only when the field has text and the PDF is ready. Example: "José" passes, while "Jo3" fails
     * and shows the error.
     */
    fun isFormValid() = binding.nameEditText.text.toString().isNotEmpty() && pdfLoaded && validateName()
    fun validateName() = binding.nameEditText.text.toString().matches(nameRegex).also {
        // Invisible rather than gone keeps the label's space reserved, so the layout does not
        // shift when the error appears.
        binding.errorTextView.isInvisible = it
    }

    private fun loadPdf(path: String) {
        // PdfRenderer requires a seekable descriptor, which a read-only descriptor opened on a
        // file provides.
        val fd = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = PdfRenderer(fd)
        // Posting defers adapter binding until after layout, so the recycler's width is measured
        // rather than 0.
        binding.pdfRecyclerView.post { bindPdfAdapter(renderer) }
        binding.pdfRecyclerView.doOnReady(ReadyListener {
            pdfLoaded = true; binding.nextButton.isEnabled = true
            // pdfLoaded was set just above, so this gives the same result as isFormValid.
            binding.signButton.isEnabled = binding.nameEditText.text.toString().isNotEmpty() && validateName()
            Analytics.track(ESignEvent(SignDocPage(), viewModel.documentCount()))
        })
    }

    private fun bindPdfAdapter(renderer: PdfRenderer) {
        binding.pdfRecyclerView.setAdapter(PdfAdapter(renderer, binding.pdfRecyclerView.width))
    }
}
