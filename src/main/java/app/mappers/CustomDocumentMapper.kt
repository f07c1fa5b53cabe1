package app.mappers

import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * One list of accepted documents per verification-step group, in the flow's order (the list index is
 * the group number). A custom type is described by its entry in customDocumentConfig; an id that is
 * neither a known document nor configured is left out of its group.
 */
fun VerificationFlowResponse.toDocumentGroups(json: Json): List<List<Document>> =
    verificationSteps.orEmpty().map { group ->
        group.mapNotNull { id ->
            when (id) {
                "national-id" -> NationalId()
                "passport" -> Passport()
                "driving-license" -> DrivingLicense()
                "proof-of-residency" -> ProofOfResidency()
                else -> customDocumentConfig?.get(id)?.let { json.decodeFromJsonElement<CustomDocumentResponse>(it).toCustomDoc() }
            }
        }
    }

private fun CustomDocumentResponse.toCustomDoc(): CustomDoc = CustomDoc(
    id, name, description, skippable,
    listOfNotNull(hintImages.front.publicUrl, hintImages.back?.publicUrl),
    pages, singleFile, null, null
)
