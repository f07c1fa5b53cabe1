/*
 * Shows the proof-of-residence hint screen for one document page, filling the title, subtitle,
 * hint texts and a validity date from the page passed in the arguments, then offers two ways
 * forward. The primary button opens the document camera with the same page, group and omit flag.
 * The secondary button, hidden when the verification flow denies gallery uploads, opens a picker
 * for images or PDFs. A picked file is copied to cache, stored and rendered to a preview bitmap on
 * the IO dispatcher, then handed to the preview screen on the main thread. The companion builds
 * the argument bundle whose keys the lazy properties read back.
 */
package com.bravirex.sdk_components.feature.document.fragment

import analytics.Analytics
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.viewBinding
import com.bravirex.metamap_sdk.R
import app.ui.binding.ValidityHintBinding as MetamapFragmentPorHintBinding
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.PorType
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.launchImagePicker
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import events.UserActionEvent
import events.ClickSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mappers.DocTypeMapper
import app.flow.Destination
import messages.MediaSourceMessage
import tracking.DocumentAnalyticsEvent
import app.files.BitmapResult
import app.files.ImageUtils
import app.files.ItemPickHost
import app.files.PdfResult
import app.files.PickerContract
import app.files.fileExtension
import app.files.setDebouncedClick as setOnSafeClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProofOfResidenceHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_por_hint),
    ItemPickHost {

    /**
     * The launcher is registered while the fragment is constructed, which AndroidX requires before
     * the fragment is created. The picker accepts any image type or a PDF, and every result goes
     * to onImagePicked, including a null Uri.
     */
    override val itemPickResultLauncher = registerForActivityResult(
        PickerContract().apply {
            setMimeTypes(
                arrayOf("image/*", "application/pdf")
            )
        }
    ) { uri -> onImagePicked(uri) }

    override val screenName: String = "proofOfResidencyHint"
    private val binding by viewBinding(MetamapFragmentPorHintBinding::bind)

    /**
     * Read lazily on first access. The non-null assertion throws if the bundle has no page, so the
     * screen must be reached with arguments like those built by destination.
     */
    val page by lazy {
        requireArguments().getParcelable<DocPage<ProofOfResidency>>("ARG_DOC_PAGE")!!
    }

    private val documentGroup by lazy { requireArguments().getInt("ARG_DOCUMENT_GROUP") }
    val canOmit by lazy { requireArguments().getBoolean("ARG_CAN_OMIT") }
    val appearanceData by lazy { appearanceManager.getAppearanceData() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val residency = page.document
        // porType and country are both asserted non-null, so a residency missing either one
        // crashes while the view is being built.
        binding.title.text = requireContext().getString(residency.porType!!.labelResId)
        // With a non-blank region the subtitle reads "country, region", for example country name
        // Mexico and region Jalisco give "Mexico, Jalisco". A null or blank region leaves only the
        // country name.
        binding.subtitle.text = (
            residency.region?.takeIf { it.isNotBlank() }?.let { region ->
                "%s, %s".format(residency.country!!.name, region)
            } ?: run {
                "%s".format(residency.country!!.name)
            }
            )

        ImageUtils.setDrawable(
            imageView = binding.ivMain,
            drawableResId = R.drawable.metamap_ic_proof_noborder
        )
        binding.ivMain.setColorFilter(appearanceData.iconColor)
        // Chooses the second hint's wording for either a utility bill or a bank statement.
        val secondHintId = when (residency.porType) {
            PorType.UTILITY_BILL -> R.string.metamap_select_por_second_hint_utility_bill
            PorType.BANK_STATEMENT -> R.string.metamap_select_por_second_hint_bank_statement
        }
        binding.secondHint.text = getString(secondHintId)
        updateValidityText()

        binding.btnActionPrimary.text = requireContext().getString(R.string.metamap_label_take_photo)
        // The click is tracked first, then the camera opens with this page, group and omit flag so
        // the capture flow keeps the same document context.
        binding.btnActionPrimary.setOnSafeClickListener {
            Analytics.track(
                UserActionEvent(
                    source = ClickSource(),
                    screenName = screenName,
                    componentName = "primaryButton"
                )
            )
            navigation.navigate(
                DocumentCameraFragment.newDestination(
                    docPage = page,
                    group = documentGroup,
                    canOmitFlow = canOmit
                )
            )
        }

        setUpSecondaryAction()

        binding.btnActionSecondary.text = requireContext().getString(R.string.metamap_label_attach_file)

        // All four hint backgrounds take the configured appearance background color.
        binding.firstHint.backgroundTintList = ColorStateList.valueOf(appearanceData.backgroundColor)
        binding.secondHint.backgroundTintList = ColorStateList.valueOf(appearanceData.backgroundColor)
        binding.thirdHint.backgroundTintList = ColorStateList.valueOf(appearanceData.backgroundColor)
        binding.fourthHint.backgroundTintList = ColorStateList.valueOf(appearanceData.backgroundColor)
    }

    /**
     * Builds "prefix date" and bolds everything from prefix.length to the end. That range covers
     * the separating space and the date, so only the prefix keeps normal weight.
     */
    private fun updateValidityText() {
        val prefix = getString(R.string.metamap_label_por_document_validity)
        val fullText = "$prefix ${formatValidityDate()}"

        val spannable = SpannableString(fullText)

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            prefix.length,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.validityHintText.text = spannable
    }

    /**
     * Returns the current date minus three months, formatted in the default locale as day without
     * padding, abbreviated month, a comma and a four-digit year. Calendar.add clamps the day when
     * the target month is shorter, so a 31st can become the 30th.
     */
    private fun formatValidityDate(): String {
        val sdf = SimpleDateFormat("d MMM, yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -3)
        return sdf.format(calendar.time)
    }

    private fun setUpSecondaryAction() {
        val secondaryButton = binding.btnActionSecondary

        // When gallery uploads are denied the button is GONE and gets no listener, so the picker
        // cannot be launched from this screen.
        if (verificationFlow.denyUploadsFromMobileGallery) {
            secondaryButton.visibility = View.GONE
        } else {
            secondaryButton.visibility = View.VISIBLE
            secondaryButton.setOnSafeClickListener {
                Analytics.track(
                    UserActionEvent(
                        source = ClickSource(),
                        screenName = screenName,
                        componentName = "pickFromGalleryButton"
                    )
                )
                launchImagePicker()
            }
        }
    }

    private fun onImagePicked(uri: Uri?) {
        // A null Uri, such as a cancelled pick, does nothing.
        uri?.let {
            // File work runs on IO in the view's lifecycle scope, so it is cancelled when the view
            // is destroyed. The requireContext calls inside need the fragment to still be
            // attached.
            viewLifecycleOwner.lifecycleScope.launch (Dispatchers.IO) {
                // If the copy to cache yields null, the pick is dropped without any message.
                val cacheFile = copyContentToCache(uri) ?: return@launch

                val fileName = ImageUtils.buildFileName(page.document.id, cacheFile.fileExtension())

                val result = ImageUtils.storePdf(requireContext(), cacheFile, fileName)

                // When showErrorIfFailure returns true, the coroutine stops here and never
                // navigates.
                if (showErrorIfFailure(result)) {
                    return@launch
                }

                // After a PDF success the stored PDF path feeds the preview. Any other result that
                // got past the error check falls back to the cached copy.
                val previewPath = if (result is PdfResult.Success) {
                    result.pathToPdf
                } else {
                    cacheFile.path
                }

                val previewFileName = ImageUtils.buildFileName(page.document.id, cacheFile.fileExtension())

                val resultBitmap = ImageUtils.renderPdfPreview(previewPath, previewFileName)

                if (showErrorIfFailure(resultBitmap)) {
                    return@launch
                }

                val capturedImageName = ImageUtils.generateFileName(requireContext())
                // This cast depends on the check above having stopped the coroutine for any result
                // that is not a success.
                val bitmap = (resultBitmap as BitmapResult.Success).bitmap
                // The rendered bitmap is saved using previewPath and the generated name. The step
                // below carries both values on to the preview screen.
                ImageUtils.saveBitmap(bitmap, previewPath, capturedImageName)

                val step = DocPageStep<ProofOfResidency>(
                    page,
                    documentGroup,
                    capturedImageName,
                    previewPath,
                )

                // Analytics and navigation switch back to the main thread, because navigation
                // changes the UI.
                withContext(Dispatchers.Main) {
                    Analytics.track(
                        DocumentAnalyticsEvent(
                            MediaSourceMessage(MediaSource.GALLERY.value),
                            docType = DocTypeMapper.map(page)
                        )
                    )

                    navigation.navigate(
                        DocumentPreviewFragment.create(docPageStep = step, canOmit = canOmit),
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun destination(
            docPage: DocPage<ProofOfResidency>,
            documentGroup: Int,
            canOmit: Boolean
        ): Destination = Destination(
            R.id.toProofOfResidencyHint,
            Bundle().apply {
                // These keys must match the ones read by page, documentGroup and canOmit, or those
                // reads fail or fall back to defaults.
                putParcelable("ARG_DOC_PAGE", docPage)
                putInt("ARG_DOCUMENT_GROUP", documentGroup)
                putBoolean("ARG_CAN_OMIT", canOmit)
            }
        )
    }
}
