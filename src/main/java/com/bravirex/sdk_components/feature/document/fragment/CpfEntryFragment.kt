/*
 * Collects an optional CPF number for a national ID document page before that page is uploaded.
 * The document step and two flags arrive as arguments built by newInstance. The screen shows the
 * document label, country text and preview image, then watches the CPF input's state to switch one
 * button between skip and submit. Submitting copies the step with the entered number in the
 * document metadata and opens DocumentUploadFragment. Skipping asks for confirmation in a dialog
 * and forwards the unchanged step, with showFrames and canOmit passed through either way.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import app.ui.binding.CpfInputBinding as MetamapFragmentCpfEntryBinding
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.launch
import app.files.loadImage
import app.files.setDebouncedClick as setSingleClickListener
import app.documents.DocumentLabels
import app.ui.binding.viewBinding
import app.flow.Destination

internal class CpfEntryFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_cpf_entry) {

    override val screenName: String = "cpfEntryFragment"

    /**
     * Read lazily from the arguments set by newInstance; a missing entry throws at the first
     * access. The step's document must be a NationalId, since both bindNationalId and the submit
     * handler cast it.
     */
    val docPageStep: DocPageStep<*> by lazy { requireArguments().getParcelable<DocPageStep<*>>(ARG_DOC_PAGE)!! }
    val showFrames: Boolean by lazy { requireArguments().getBoolean(ARG_SHOW_FRAMES) }
    val canOmit: Boolean by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }

    val binding: MetamapFragmentCpfEntryBinding by viewBinding()

    private val appearanceData: AppearanceData by lazy { appearanceManager.getAppearanceData() }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindNationalId()
        setUpListeners()
    }

    fun bindNationalId() {
        val nationalId = (docPageStep.docPage.document as NationalId)

        // A country named X with region Y yields "X, Y"; a null or blank region yields "X"; a null
        // country leaves the text empty, whatever the region.
        val countryText = when (val country = nationalId.country) {
            null -> ""
            else -> {
                val region = nationalId.region

                when {
                    region.isNullOrBlank() -> "%s".format(country.name)
                    else -> "%s, %s".format(country.name, region)
                }
            }
        }

        binding.titleText.setText(DocumentLabels.getDocumentLabel(requireContext(), nationalId))
        binding.titleCountryText.setText(countryText)
        binding.ivCard.loadImage(docPageStep.previewPath)
    }

    private fun setUpListeners() {
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed. Each
        // state sets the button's text, enablement and alpha again, so no state depends on the one
        // before it.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.cpfInput.state.collect { state ->
                when (state) {
                    is CpfEditText.State.Error -> {
                        // Error disables and dims the button to half opacity but keeps whichever
                        // click listener was set last; the disabled button cannot fire it.
                        binding.btnSkipSubmit.setText(getString(R.string.metamap_cpf_button_submit))
                        binding.btnSkipSubmit.isEnabled = false
                        binding.btnSkipSubmit.alpha = 0.5F
                    }

                    is CpfEditText.State.Empty -> {
                        binding.btnSkipSubmit.setText(getString(R.string.metamap_cpf_button_skip_submit))
                        binding.btnSkipSubmit.isEnabled = true
                        binding.btnSkipSubmit.alpha = 1F
                        // With no input, the button offers to skip, and a click first asks for
                        // confirmation instead of navigating directly.
                        binding.btnSkipSubmit.setSingleClickListener {
                            showSkipDialog()
                        }
                    }

                    is CpfEditText.State.Valid -> {
                        binding.btnSkipSubmit.setText(getString(R.string.metamap_cpf_button_submit))
                        binding.btnSkipSubmit.isEnabled = true
                        binding.btnSkipSubmit.alpha = 1F
                        binding.btnSkipSubmit.setSingleClickListener {
                            val nationalId = docPageStep.docPage.document as NationalId
                            // Only the document metadata changes: it holds the input text read at
                            // click time, and every other field is copied positionally as it
                            // stands.
                            val updatedDocPage = docPageStep.copy(
                                docPageStep.docPage.copy(
                                    nationalId.copy(
                                        nationalId.country, nationalId.region, nationalId.documentSubtypeTitle, nationalId.documentSubtypeId,
                                        DocMetadata(binding.cpfInput.text)
                                    ), docPageStep.docPage.page
                                ), docPageStep.group, docPageStep.previewPath, docPageStep.filePath
                            )

                            navigation.navigate(
                                DocumentUploadFragment.create(
                                    updatedDocPage,
                                    showFrames,
                                    canOmit
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun showSkipDialog() {
        val dialogBuilder =
            AlertDialog.Builder(requireContext())
        // Inflated without a parent, so the dialog supplies the container; the appearance is
        // applied before the view is attached to the dialog.
        val dialogView = layoutInflater.inflate(R.layout.metamap_alert_dialog, null)
        appearanceManager.applyAppearance(dialogView)

        dialogBuilder.setView(dialogView)

        val dialog = dialogBuilder.create()

        val btnSkip = dialogView.findViewById<MetamapIconButton>(R.id.btnSkipSubmit)
        val btnClose = dialogView.findViewById<ImageView>(R.id.ivClose)

        btnSkip.setOnClickListener {
            // The dialog is cancelled before navigating so that it does not stay on screen over
            // the next destination.
            dialog.cancel()
            navigation.navigate(
                DocumentUploadFragment.create(
                    docPageStep,
                    showFrames,
                    canOmit
                )
            )
        }

        btnClose.setOnClickListener {
            dialog.cancel()
        }

        // A transparent window background lets the inflated layout's own shape and colours show
        // instead of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    companion object {
        /**
         * These keys are shared by newInstance and the lazy argument readers, so renaming one
         * without the other makes the reads fail or return defaults.
         */
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"
        /**
         * Builds the navigation target for this screen, packing the step and both flags under the
         * keys above.
         */
        fun newInstance(docPageStep: DocPageStep<*>, showFrames: Boolean, canOmit: Boolean): Destination =
            Destination(
                id = R.id.toCpfEntry,
                args = Bundle().apply {
                    putParcelable(ARG_DOC_PAGE, docPageStep)
                    putBoolean(ARG_SHOW_FRAMES, showFrames)
                    putBoolean(ARG_CAN_OMIT, canOmit)
                }
            )
    }
}
