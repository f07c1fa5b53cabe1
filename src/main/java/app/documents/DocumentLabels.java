/*
 * Maps each supported Document subtype to a square icon drawable and to a user-facing label, using
 * a chain of instanceof checks where the first matching type wins. The two methods cover the same
 * five subtypes. Both throw IllegalArgumentException for any other Document, so a new subtype must
 * be added to both. Labels come from string resources, except that custom documents, and national
 * IDs that have a subtype title, supply their own text.
 */
package app.documents;

import android.content.Context;

import com.bravirex.sdk_components.common.models.clean.CustomDoc;
import com.bravirex.sdk_components.common.models.clean.Document;
import com.bravirex.sdk_components.common.models.clean.DrivingLicense;
import com.bravirex.sdk_components.common.models.clean.NationalId;
import com.bravirex.sdk_components.common.models.clean.Passport;
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency;

import app.resources.DrawableResources;
import resources.VerificationStringIds;
import kotlin.jvm.internal.Intrinsics;

public abstract class DocumentLabels {
    /**
     * Returns a drawable resource id; a null document fails the not-null check before any type
     * test runs.
     */
    public static final int getDocumentIcon(Document document) {
        int iconRes;
        Intrinsics.checkNotNullParameter(document, "doc");
        if (document instanceof CustomDoc) {
            iconRes = DrawableResources.metamap_ic_custom_doc_square;
        } else if (document instanceof Passport) {
            iconRes = DrawableResources.metamap_ic_passport_square;
        } else if (document instanceof NationalId) {
            iconRes = DrawableResources.metamap_ic_national_id_square;
        } else if (document instanceof DrivingLicense) {
            iconRes = DrawableResources.metamap_ic_driving_licence_square;
        } else if (document instanceof ProofOfResidency) {
            iconRes = DrawableResources.metamap_ic_por_square;
        } else {
            throw new IllegalArgumentException("Unhandled document");
        }
        return iconRes;
    }

    /**
     * Needs the Context only to resolve string resources; the CustomDoc path and the titled
     * NationalId path return without touching it.
     */
    public static final String getDocumentLabel(Context context, Document document) {
        String label;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(document, "doc");
        if (document instanceof CustomDoc) {
            // A custom document's label is whatever name it carries, so no localized resource is
            // used.
            return ((CustomDoc) document).getName();
        }
        if (document instanceof Passport) {
            label = context.getString(VerificationStringIds.metamap_label_passport);
            Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.metamap_label_passport)");
        } else if (document instanceof NationalId) {
            // A non-null subtype title overrides the generic national ID label; only a null title
            // falls back to the string resource.
            String documentSubtypeTitle = ((NationalId) document).getDocumentSubtypeTitle();
            if (documentSubtypeTitle != null) {
                return documentSubtypeTitle;
            }
            label = context.getString(VerificationStringIds.metamap_label_national_id);
            Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri\u2026etamap_label_national_id)");
        } else if (document instanceof DrivingLicense) {
            label = context.getString(VerificationStringIds.metamap_label_drivers_license);
            Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri\u2026ap_label_drivers_license)");
        } else if (document instanceof ProofOfResidency) {
            label = context.getString(VerificationStringIds.metamap_label_proof_of_address);
            Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri\u2026p_label_proof_of_address)");
        } else {
            throw new IllegalArgumentException("Unhandled document");
        }
        return label;
    }
}
