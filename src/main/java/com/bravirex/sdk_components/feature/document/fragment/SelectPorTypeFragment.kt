/*
 * Lets the user choose a proof-of-residency type from a spinner, then forwards the document page
 * with that type to the proof-of-residence hint screen. The chosen type lives in the mutable
 * porType field: onCreate restores it from saved state, the spinner listener overwrites it,
 * onSaveInstanceState persists it, and onNextButtonClick copies it into a new DocPage. The page,
 * document group and omit flag travel in the arguments bundle built by destination, so its keys
 * must match the ones the lazy readers use.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import events.UserActionEvent
import events.ClickSource
import com.bravirex.metamap_sdk.R
import app.ui.binding.ProofOfResidenceBinding as MetamapFragmentSelectPorTypeBinding
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.PorType
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import app.ui.binding.viewBinding
import app.flow.Destination
import app.documents.PorTypeAdapter
import app.documents.DocumentLabels
import analytics.Analytics

internal class SelectPorTypeFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_por_type) {

    override val screenName = "SelectProofOfResidencyType"

    /**
     * The collector-free view binding is only valid between onViewCreated and view destruction.
     */
    val binding by viewBinding(MetamapFragmentSelectPorTypeBinding::bind)

    /**
     * Must be assigned in onCreate before the view or spinner reads it.
     */
    lateinit var porType: PorType

    /**
     * Throws if the arguments lack a page under this key, so the fragment must be opened through
     * destination.
     */
    private val docPage by lazy { requireArguments().getParcelable<DocPage<ProofOfResidency>>("ARG_DOC_PAGE")!! }
    private val documentGroup by lazy { requireArguments().getInt("ARG_DOCUMENT_GROUP") }
    private val canOmit by lazy { requireArguments().getBoolean("ARG_DOCUMENT_OMITABLE") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state, the default is UTILITY_BILL; a saved name that no PorType constant
        // matches makes valueOf throw.
        porType = savedInstanceState
            ?.getString("ARG_DOCUMENT_TYPE")
            ?.let { PorType.valueOf(it) }
            ?: PorType.UTILITY_BILL
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("ARG_DOCUMENT_TYPE", porType.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPorTypeSpinner()
        val porDocument = docPage.document
        with(binding) {
            title.text = DocumentLabels.getDocumentLabel(requireContext(), docPage.document)
            // A null or empty region shows only the country name; otherwise a country named A with
            // region B shows "A, B". A null country throws in both branches.
            subtitle.text = porDocument.region.let { region ->
                when {
                    region.isNullOrEmpty() ->
                        "%s".format(
                            porDocument.country!!.name
                        )

                    else -> "%s, %s".format(porDocument.country!!.name, region)
                }
            }
            button.setOnClickListener { onNextButtonClick(it) }
        }
    }

    /**
     * The saved type is selected before the listener is attached.
     */
    fun setupPorTypeSpinner() = with(binding) {
        val values = PorType.values()
        spinnerProofOfOptionList.adapter = PorTypeAdapter(requireContext(), appearanceManager)
        // Positions are indexes into PorType.values(), so the adapter must list types in enum
        // order for the selection and the mapping back to match.
        spinnerProofOfOptionList.setSelection(values.indexOf(porType))
        spinnerProofOfOptionList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) = run {
                porType = values[position]
            }

            // No selection leaves the previously chosen type unchanged.
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun onNextButtonClick(view: View) {
        Analytics.track(UserActionEvent(ClickSource(), screenName, "nextButton"))
        val document = docPage.document
        // Passes the selected type to copy together with the document's existing country and
        // region, and keeps the original page.
        val updatedTypeCountryPage = DocPage(
            document.copy(porType, document.country, document.region), docPage.page
        )
        navigation.navigate(
            ProofOfResidenceHintFragment.destination(updatedTypeCountryPage, documentGroup, canOmit)
        )
    }

    companion object {
        @JvmStatic
        fun destination(
            docPage: DocPage<ProofOfResidency>,
            documentGroup: Int,
            canOmit: Boolean
        ) = Destination(
            R.id.toSelectPorType,
            Bundle().apply {
                putParcelable("ARG_DOC_PAGE", docPage)
                putInt("ARG_DOCUMENT_GROUP", documentGroup)
                putBoolean("ARG_DOCUMENT_OMITABLE", canOmit)
            }
        )
    }
}
