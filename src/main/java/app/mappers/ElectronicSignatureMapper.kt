package app.mappers

import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureResponse

/**
 * The e-signature step: the template documents in the templates' order, each with its public URL.
 * Null without templates. The step is "required" when the touch signature is.
 */
fun ElectronicSignatureResponse.toESignVerificationStep(): ESignVerificationStep? {
    val templates = templates ?: return null
    val docs = templates.order.mapNotNull { id ->
        templates.documents.firstOrNull { it.id == id }?.let { DocToSign(it.id, it.originalDocument.publicUrl.orEmpty()) }
    }
    return ESignVerificationStep(docs, acceptanceCriteria?.isTouchSignRequired ?: false)
}
