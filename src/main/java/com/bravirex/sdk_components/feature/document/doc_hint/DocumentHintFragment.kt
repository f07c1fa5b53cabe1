/*
 * Shows the hint screen for one page of a document and sends the user on to the camera, the
 * gallery or file picker, skip, or omit. Arguments packed by destination() are read lazily into
 * docPage, group, skippable and canOmitFlow. These drive the layout built in setValues and the
 * picker MIME types set in onCreate. A picked file is copied, rendered and cached on the IO
 * dispatcher, then the main thread logs analytics and opens DocumentPreviewFragment. Skip and omit
 * go through DocSkipVm, whose state stream, collected in setObserver, redraws the screen, hides
 * buttons while loading, opens DynamicInputFragment or goes back, or shows an error toast.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import coil.load
import com.bravirex.metamap_sdk.R
import app.ui.binding.TwoSidedDocumentBinding as MetamapFragmentDocumentHintBinding
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.launchImagePicker
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentCameraFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectPorTypeFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import events.ClickSource
import events.UserActionEvent
import analytics.Analytics
import app.ui.binding.ViewBindingDelegate
import di.DependencyContainer
import app.mappers.DocTypeMapper
import app.documents.DocumentLabels
import analytics.verification.StartedStatusEvent
import messages.MediaSourceMessage
import tracking.DocumentAnalyticsEvent
import app.files.BitmapResult
import app.files.ImageUtils
import app.files.ItemPickHost
import app.files.PdfResult
import app.files.PickerContract
import app.files.isPdfFile
import app.files.setDebouncedClick as setThrottledClick
import document.input.DynamicInputMapper
import app.flow.Destination
import checks.DocumentTypeChecks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment responsible for showing document hint and performing actions like taking photo, uploading from gallery.
 */

internal class DocumentHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_hint),
    ItemPickHost {

    /**
     * The page must be present in the arguments; the !! throws when the fragment was built without
     * destination(), which is the only shown place that puts ARG_DOC_PAGE.
     */
    private val docPage by lazy { requireArguments().getParcelable<DocPage<*>>(ARG_DOC_PAGE)!! }
    /**
     * Bundle.getInt returns 0 and getBoolean returns false for missing keys, so the three flags
     * below never throw when an argument is absent.
     */
    private val group by lazy { requireArguments().getInt(ARG_DOCUMENT_GROUP) }
    private val skippable by lazy { requireArguments().getBoolean(ARG_SKIPPABLE) }
    private val canOmitFlow by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }
    /**
     * Not private, because CoilImageTarget reaches through it to hide photoProgress once the
     * remote hint image has loaded.
     */
    val binding: MetamapFragmentDocumentHintBinding by ViewBindingDelegate {
        MetamapFragmentDocumentHintBinding.bind(it.requireView())
    }
    /**
     * The view model is scoped to this fragment and built by hand with the hint repository and
     * prefetch holder taken from the global DependencyContainer.
     */
    private val docSkipVm by viewModels<DocSkipVm> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                DocSkipVm(
                    DependencyContainer.instance.repoModule.docHintRepo,
                    DependencyContainer.instance.toolsModule.prefetchDataHolder
                )
            }
        }
    }

    /**
     * Its MIME types are set in onCreate, before any launch from the gallery button, so the picker
     * already knows which file types to offer.
     */
    private val itemPickContract = PickerContract()

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires. A
     * detached fragment (null context) or a dismissed picker (null uri) ends the callback with
     * nothing done.
     */
    override val itemPickResultLauncher = registerForActivityResult(itemPickContract) { uri ->

        val context = context ?: return@registerForActivityResult

        //wrong selection(close action)
        uri ?: return@registerForActivityResult

        // All file work runs on the IO dispatcher inside the view lifecycle scope, so it is
        // cancelled if the view is destroyed midway; a null copy result stops it silently.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // copy the picked content into a local file
            val sourceFile = copyContentToCache(uri) ?: return@launch
            val filePath = sourceFile.path
            val isPdfFile = sourceFile.isPdfFile()
            // Given the copied file and a name built from the document id and the PDF flag; the
            // result is checked before any further step.
            val pdfRendered =
                ImageUtils.renderPdf(context, sourceFile, ImageUtils.buildFileName(docPage.document.id, isPdfFile))
            // A true result from showErrorIfFailure stops the pipeline, so no preview is loaded
            // and no navigation happens.
            if (showErrorIfFailure(pdfRendered)) {
                return@launch
            }

            // A successful PDF render supplies the path of the rendered output as the preview
            // source; any other result falls back to the copied file itself.
            val previewPath = if (pdfRendered is PdfResult.Success) {
                pdfRendered.pathToPdf
            } else {
                filePath
            }

            // Loads a bitmap from the chosen preview path, and the result is checked the same way
            // as the render.
            val previewFile = ImageUtils.loadPreview(
                fileName = previewPath,
                cacheFileName = ImageUtils.buildFileName(docPage.document.id, isPdfFile)
            )
            if (showErrorIfFailure(previewFile)) {
                return@launch
            }
            // save the preview bitmap into a cache file
            val previewCachedFileName = ImageUtils.createCacheFileName(context)
            // The cast takes every result that passed the failure check to be
            // BitmapResult.Success. The bitmap is written to a newly created cache file name,
            // which the multi-file branches below pass on as the page's file.
            ImageUtils.saveBitmap(
                bitmap = (previewFile as BitmapResult.Success).bitmap,
                sourcePath = previewPath,
                targetPath = previewCachedFileName
            )

            // Toasts, analytics and navigation run on the main thread once the files are ready.
            withContext(Dispatchers.Main) {
                when (docPage.document) {
                    is CustomDoc -> {
                        // A single-file custom doc accepts only a file whose extension is exactly
                        // "pdf". The comparison is case-sensitive, so "scan.jpg" and "SCAN.PDF"
                        // both get the wrong-format toast and no navigation.
                        if ((docPage.document as CustomDoc).isSingleFile) {
                            if (sourceFile.extension != "pdf") {
                                Toast.makeText(
                                    context,
                                    getString(R.string.metamap_error_message_wrong_multi_custom_doc_file_format),
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                // Each branch that navigates first logs a document event marking
                                // the gallery as the media source, with the document type mapped
                                // from the page.
                                val mediaSource = MediaSourceMessage(MediaSource.GALLERY.value)
                                Analytics.track(
                                    DocumentAnalyticsEvent(
                                        data = mediaSource,
                                        docType = DocTypeMapper.map(docPage)
                                    )
                                )
                                // For a single-file custom doc the step carries filePath, the
                                // copied original, instead of the cached preview bitmap used by
                                // the other branches.
                                navigation.navigate(
                                    DocumentPreviewFragment.create(
                                        docPageStep = DocPageStep<Document>(docPage, group, previewPath, filePath),
                                        canOmit = canOmitFlow
                                    )
                                )
                            }
                        } else {
                            val mediaSource = MediaSourceMessage(MediaSource.GALLERY.value)
                            Analytics.track(
                                DocumentAnalyticsEvent(
                                    data = mediaSource,
                                    docType = DocTypeMapper.map(docPage)
                                )
                            )

                            // A multi-file custom doc goes to the preview with the rendered or
                            // copied preview path and the cached bitmap file.
                            navigation.navigate(
                                DocumentPreviewFragment.create(
                                    docPageStep = DocPageStep<Document>(docPage, group, previewPath, previewCachedFileName),
                                    canOmit = canOmitFlow
                                )
                            )
                        }
                    }

                    else -> {
                        val mediaSource = MediaSourceMessage(MediaSource.GALLERY.value)
                        Analytics.track(
                            DocumentAnalyticsEvent(
                                data = mediaSource,
                                docType = DocTypeMapper.map(docPage)
                            )
                        )

                        // Every non-custom document type takes the same path as the multi-file
                        // custom doc branch.
                        navigation.navigate(
                            DocumentPreviewFragment.create(
                                docPageStep = DocPageStep<Document>(docPage, group, previewPath, previewCachedFileName),
                                canOmit = canOmitFlow
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Initializes listeners for handling user interactions with buttons.
     */

    private fun setListeners() {
        // Clicks are throttled, so a quick double tap does not open the camera twice; the
        // analytics event is logged before navigating.
        binding.btnActionPrimary.setThrottledClick {
            Analytics.track(
                UserActionEvent(
                    source = ClickSource(),
                    screenName = screenName,
                    componentName = "capturePhotoButton"
                )
            )

            navigation.navigate(DocumentCameraFragment.newDestination(docPage, group, canOmitFlow))
        }

        binding.utvSkip.setThrottledClick {
            // A custom doc is skipped at once, while every other type asks for confirmation
            // through showSkipDialog first.
            if (docPage.document is CustomDoc) {
                docSkipVm.skip(docPage.document.id, group)
            } else {
                showSkipDialog()
            }
        }

        binding.utvOmit.setThrottledClick {
            // Omit goes straight to the view model with no confirmation; the result arrives
            // through the state collected in setObserver.
            docSkipVm.omit(docPage.document.id, group)
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // added again on each onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    // From any page after the first, back opens the exit screen; only the first
                    // page hands back to the base class callback. This matches the toolbar back
                    // arrow shown only on the first page.
                    if (!docPage.isFirstPage()) {
                        navigation.navigate(ExitFragment.createDestination())
                    } else {
                        backPressedCallback.handleOnBackPressed()
                    }
                }
            }
        )
    }

    /**
     * Initializes values in UI views before user interacts with them.
     */

    private fun setValues() = with(binding) {
        // Runs whenever the view model reports Idle, so it restores the buttons and hides the
        // upload progress that updateButtonVisibility showed during loading.
        btnActionPrimary.isVisible = true
        uploadProgress.isGone = true
        btnActionPrimary.text = requireContext().getString(R.string.metamap_label_take_photo)

        /** Prepare gallery button and container */
        if (verificationFlow.isDenyUploadsFromMobileGallery()) {
            // When the flow denies gallery uploads the secondary button is gone and gets no click
            // listener, so launchImagePicker is never reached from this screen.
            btnActionSecondary.isGone = true
        } else {
            btnActionSecondary.isVisible = true
            btnActionSecondary.setThrottledClick {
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

        /** Resolve texts based on document type*/
        val country = docPage.document.country?.name
        val region = docPage.document.region

        // Example: country "Mexico" with region "Jalisco" gives "Mexico, Jalisco"; a blank or null
        // region gives "Mexico"; a document with no country gives an empty title.
        countryHintTitle.text =
            when {
                docPage.document.country == null -> ""
                !region.isNullOrBlank() -> {
                    String.format("%s, %s", country, region)
                }

                else -> String.format("%s", country)
            }

        titleHint.text = DocumentLabels.getDocumentLabel(requireContext(), docPage.document)

        val document = docPage.document
        if (document is CustomDoc) {
            // An empty description leaves descriptionHint with whatever visibility the layout
            // gives it.
            if (document.description.isNotEmpty()) {
                descriptionHint.isVisible = true
                descriptionHint.text = document.description
            }
        }

        /** Prepare two sided documents in case when both - front and back side need to be photographed */
        val isTwoSidedDocument = docPage.document.hasBackSide() && !DocumentTypeChecks.isBrazilianDl(docPage.document)
        if (isTwoSidedDocument) {
            // The side label is only written for two-sided documents; for others documentSide
            // keeps its layout text.
            documentSide.text =
                requireContext().getString(
                    if (docPage.isFirstPage()) {
                        R.string.metamap_label_front_side
                    } else {
                        R.string.metamap_label_back_side
                    }
                )
        }

        if (document !is CustomDoc) {
            // The palette tint is kept off custom docs because their image is a remote picture
            // loaded below, not a bundled icon.
            ivDocumentImage.setColorFilter(appearanceManager.getPalette().iconTint)
        }

        when (document) {
            is Passport -> {
                btnActionSecondary.text = requireContext().getString(R.string.metamap_label_attach_file)
                btnActionSecondary.setIconResource(R.drawable.metamap_ic_attachfileicon)
                ImageUtils.setImageResource(ivDocumentImage, R.drawable.metamap_ic_passport)
            }
            is NationalId -> {
                btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)
                btnActionSecondary.text = requireContext().getString(R.string.metamap_label_gallery)
                bindDocumentImages(isTwoSidedDocument, R.drawable.metamap_ic_national_id_back)
            }
            is DrivingLicense -> {
                btnActionSecondary.text = requireContext().getString(R.string.metamap_label_gallery)
                btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)
                if (DocumentTypeChecks.isBrazilianDl(docPage.document)) {
                    // A Brazilian licence gets its own single drawable directly, bypassing
                    // bindDocumentImages and the two-sided layout.
                    binding.ivDocumentImage.setImageResource(R.drawable.metamap_ic_br_driving_licence)
                } else {
                    bindDocumentImages(isTwoSidedDocument, R.drawable.metamap_ic_driving_license_back)
                }
            }
            is CustomDoc -> {
                if (document.isSingleFile) {
                    // A single-file custom doc can only be uploaded as a PDF, so the camera button
                    // is hidden and only the gallery button remains.
                    btnActionPrimary.isGone = true
                }

                btnActionSecondary.text = requireContext().getString(R.string.metamap_label_gallery)
                btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)

                // The progress stays visible until CoilImageTarget.onSuccess hides it.
                photoProgress.isVisible = true
                ivDocumentImage.load(
                    if (docPage.isFirstPage()) {
                        // The first page shows the first hint URL and any later page shows the
                        // second.
                        document.hintImageUrls[0]
                    } else {
                        document.hintImageUrls[1]
                    }
                ) {
                    // With a custom target Coil no longer sets the image on the view itself;
                    // CoilImageTarget does so and also hides the progress.
                    target(CoilImageTarget(ivDocumentImage, this@DocumentHintFragment))
                }
            }
            else -> throw IllegalArgumentException("Document type not found")
        }

        utvSkip.isVisible = skippable
        // Omit is offered only on the first page, even when the flow allows omitting.
        utvOmit.isVisible = canOmitFlow && docPage.isFirstPage()
    }

    /**
     * Shows skip dialog
     */

    private fun showSkipDialog() {
        // The dialog uses the app's own alert layout instead of the builder's title and buttons.
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.metamap_alert_dialog, null)

        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()

        dialogView.findViewById<TextView>(R.id.tvTextTitle).isGone = true
        dialogView.findViewById<TextView>(R.id.tvTextDescription).text =
            getString(R.string.metamap_skip_back_alert_description)

        dialogView.findViewById<MetamapIconButton>(R.id.btnSkipSubmit).apply {
            text = getString(R.string.metamap_skip_back_alert_button_text)
            isEnabled = true
            setOnClickListener {
                // The dialog is closed before the skip call, so it is gone by the time the Loading
                // state hides the screen's buttons.
                dialog.cancel()
                docSkipVm.skip(docPage.document.id, group)
            }
        }

        // Closing with the cross only dismisses the dialog; the document is not skipped.
        dialogView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.cancel()
        }

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Sets the document images for the current side.
     */
    private fun bindDocumentImages(isTwoSidedDocument: Boolean, backImageId: Int) {
        // Chooses one view and one drawable for the current side and sets them in a single call at
        // the end. NationalId and driving licence callers differ only in backImageId; the front
        // drawable is the national id front for both.
        binding.apply {
            val targetImageView: ImageView
            val targetImageId: Int
            if (isTwoSidedDocument) {
                // Two-sided layout: the middle image shows the current side, and the other side
                // shows at the end on the first page or at the start on later pages. Example:
                // NationalId first page shows the front in the middle and the back at the end.
                ivDocumentImage.isGone = true
                ivTwoSidedDocumentMiddleImage.isVisible = true

                ivTwoSidedDocumentStartImage.isVisible = !docPage.isFirstPage()
                ivTwoSidedDocumentEndImage.isVisible = docPage.isFirstPage()

                if (docPage.isFirstPage()) {
                    ImageUtils.setImageResource(ivTwoSidedDocumentMiddleImage, R.drawable.metamap_ic_national_id_front)
                    targetImageId = backImageId
                    targetImageView = ivTwoSidedDocumentEndImage
                } else {
                    ImageUtils.setImageResource(ivTwoSidedDocumentMiddleImage, backImageId)
                    targetImageId = R.drawable.metamap_ic_national_id_front
                    targetImageView = ivTwoSidedDocumentStartImage
                }
            } else {
                // One-sided layout uses the single ivDocumentImage: front on the first page,
                // backImageId otherwise.
                targetImageId = if (docPage.isFirstPage()) {
                    R.drawable.metamap_ic_national_id_front
                } else {
                    backImageId
                }
                targetImageView = ivDocumentImage
            }
            ImageUtils.setImageResource(
                targetImageView,
                targetImageId
            )
        }
    }

    /**
     * Hides the action buttons while loading, keeping the shown ones as INVISIBLE,
     * and shows the upload progress.
     */
    private fun updateButtonVisibility() = with(binding) {
        // Buttons that setValues would show become INVISIBLE so they keep their space and the
        // layout does not shift; buttons that setValues would hide stay GONE. Example: skippable
        // false leaves utvSkip GONE.
        val document = docPage.document
        btnActionPrimary.visibility =
            if (document is CustomDoc && document.isSingleFile) View.GONE else View.INVISIBLE // hides first button only for single file customDoc
        btnActionSecondary.visibility = if (verificationFlow.isDenyUploadsFromMobileGallery()) View.GONE else View.INVISIBLE

        utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE
        utvOmit.visibility = if (canOmitFlow && docPage.isFirstPage()) View.INVISIBLE else View.GONE
        // The upload progress stays visible until the next Idle runs setValues and hides it again.
        uploadProgress.isVisible = true
    }

    private fun setObserver() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            docSkipVm.getState.collect { state ->
                when (state) {
                    is DocSkipVm.State2.Idle -> {
                        // The whole screen is rebuilt from the arguments on each Idle emission,
                        // including texts and images.
                        setValues()
                    }

                    is DocSkipVm.State2.Loading -> {
                        updateButtonVisibility()
                    }

                    is DocSkipVm.State2.SkipSuccess -> {
                        val response = state.docUploadResponse
                        val documentFields = response?.documentFields
                        // Dynamic input is opened only when a response exists, it has document
                        // fields and isDynamicInputRequired is exactly true; otherwise the user
                        // returns to the previous screen.
                        if (response != null && documentFields != null && response.isDynamicInputRequired == true) {
                            val inputs = DynamicInputMapper.INSTANCE.toDynamicInputs(documentFields)

                            val images = response.images
                            // When both mapped inputs and images exist, the image inputs for the
                            // front and back URLs come first, followed by the field inputs;
                            // otherwise the field inputs alone are used.
                            val items =
                                if (inputs != null && images != null) {
                                    val imageInputs = DynamicInputMapper.INSTANCE.imageInputs(
                                        images.frontUrl,
                                        images.backUrl
                                    )
                                    imageInputs + inputs
                                } else {
                                    inputs
                                }

                            navigation.navigate(
                                DynamicInputFragment.createScreen(
                                    items!!.toTypedArray(),
                                    docPage.document.country?.name ?: "",
                                    documentLabel = DocumentLabels.getDocumentLabel(requireContext(), docPage.document),
                                    documentGroup = group,
                                    documentId = docPage.document.id
                                )
                            )
                        } else {
                            navigation.navigateBack()
                        }
                    }

                    is DocSkipVm.State2.Error -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()

                        //once error happened we reset state
                        docSkipVm.reset()
                    }
                }
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)

        // The back arrow shows only on the first page, matching handleOnBackPressed, which sends
        // later pages to the exit screen.
        toolbar.setBackImageVisible(docPage.isFirstPage())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before the state is collected, so the buttons have their handlers
        // by the time an Idle state makes them visible.
        setListeners()
        setObserver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The started event is logged only on first creation, not when the fragment is recreated
        // from saved state.
        if (savedInstanceState == null) {
            Analytics.track(
                DocumentAnalyticsEvent(
                    data = StartedStatusEvent(),
                    group = group
                )
            )
        }

        // The picker's file types: a single-file custom doc accepts only PDFs, and everything else
        // accepts images or PDFs.
        val document: Document = docPage.document
        if (document is CustomDoc) {
            if (document.isSingleFile) {
                itemPickContract.setMimeTypes(arrayOf("application/pdf"))
            } else {
                itemPickContract.setMimeTypes(
                    arrayOf(
                        "image/*",
                        "application/pdf"
                    )
                )
            }
        } else {
            itemPickContract.setMimeTypes(
                arrayOf(
                    "image/*",
                    "application/pdf"
                )
            )
        }
    }

    /**
     * Sent as the screen name in the user action events from the camera and gallery buttons.
     */
    override val screenName: String = "documentHint"

    companion object {
        /**
         * Keys shared by destination(), which writes the bundle, and the lazy properties, which
         * read it.
         */
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_SKIPPABLE = "ARG_SKIPPABLE"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        /**
         * Creates destination for passed [docPage].
         *
         * @param docPage document page
         * @param documentGroup document group
         * @param skippable indicates if document can be skipped or not
         * @param omittingAllowed indicates if the document can be omitted
         */
        @JvmStatic
        fun <T : Document> destination(
            docPage: DocPage<T>,
            documentGroup: Int,
            skippable: Boolean = false,
            omittingAllowed: Boolean
        ): Destination {
            // Proof of residency never reaches this screen: it goes to SelectPorTypeFragment,
            // which receives no skippable flag.
            return if (docPage.document is ProofOfResidency) {
                @Suppress("UNCHECKED_CAST")
                SelectPorTypeFragment.destination(docPage as DocPage<ProofOfResidency>, documentGroup, omittingAllowed)
            } else {
                // Any other document opens this fragment with the page, group and both flags
                // packed into the arguments bundle.
                Destination(
                    R.id.toDocumentHint,
                    Bundle().apply {
                        putParcelable(ARG_DOC_PAGE, docPage)
                        putInt(ARG_DOCUMENT_GROUP, documentGroup)
                        putBoolean(ARG_SKIPPABLE, skippable)
                        putBoolean(ARG_CAN_OMIT, omittingAllowed)
                    }
                )
            }
        }
    }
}
