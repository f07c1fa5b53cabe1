package checks

import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport

/** What kind of document a page belongs to, for the consent patterns and the camera overlays. */
object DocumentTypeChecks {

    /** A government identity document: national ID, passport or driving licence. */
    fun isIdentity(doc: Document): Boolean = doc is NationalId || doc is Passport || doc is DrivingLicense

    /** A custom document, which the merchant checks against its own (external) databases. */
    fun isExternalDb(doc: Document): Boolean = doc is CustomDoc

    /** A document that can authenticate the user's face against an identity. */
    fun isIdentityAuthentication(doc: Document): Boolean = isIdentity(doc)

    fun isBrazilianDl(doc: Document): Boolean = doc is DrivingLicense && doc.country?.code.equals("BR", ignoreCase = true)

    /** A Brazilian national ID, whose back page asks for the holder's CPF. */
    fun isBrazilianCpf(doc: Document): Boolean = doc is NationalId && doc.country?.code.equals("BR", ignoreCase = true)

    /** A document that carries no portrait, so its front page is not checked for a face. */
    fun isNoFaceRequired(doc: Document): Boolean = !isIdentity(doc)
}
