/*
 * Turns the VerificationFlowResponse received over the socket into a VerificationFlow holding the
 * ordered list of steps a user goes through. toVerificationFlow fills defaults for missing scalar
 * fields and delegates the step list to buildVerificationSteps. That method appends steps in a
 * fixed order: location intelligence, one document step per document group, biometry, SMS, email,
 * electronic signature, consent and finally video KYC. Each step is added only when the
 * verification patterns and related response fields ask for it, and other mappers in the same
 * package build the individual steps.
 */
package app.mappers;

import com.bravirex.sdk_components.common.models.clean.CustomDoc;
import com.bravirex.sdk_components.common.models.clean.Document;
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData;
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType;
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload;
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep;
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep;
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep;
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification;
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType;
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationPatterns;
import com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.IpValidationResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationPatternsResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class VerificationFlowMapper {

    /**
     * The response, json and appearanceData must be non-null; appearanceData is passed through
     * unchanged to the result.
     */
    public static final VerificationFlow toVerificationFlow(
            VerificationFlowResponse verificationFlowResponse,
            Json json,
            AppearanceData appearanceData
    ) {
        Intrinsics.checkNotNullParameter(verificationFlowResponse, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(appearanceData, "appearanceData");

        String id = verificationFlowResponse.getId();
        // A missing id or name becomes the literal "NONE" rather than null.
        if (id == null) {
            id = "NONE";
        }

        String name = verificationFlowResponse.getName();
        if (name == null) {
            name = "NONE";
        }

        List verificationSteps = buildVerificationSteps(verificationFlowResponse, json);

        Boolean denyUploadsFromMobileGallery = verificationFlowResponse.getDenyUploadsFromMobileGallery();
        // A missing deny flag is treated as false.
        boolean denyUploads = denyUploadsFromMobileGallery == null
                ? false : denyUploadsFromMobileGallery.booleanValue();

        // Pinned countries may stay null, whereas a missing supported-countries list is replaced
        // by an empty list.
        List<String> pinnedCountries = verificationFlowResponse.getPinnedCountries();

        List supportedCountries = verificationFlowResponse.getSupportedCountries();
        if (supportedCountries == null) {
            supportedCountries = CollectionsKt.emptyList();
        }

        String logoUrl = verificationFlowResponse.getLogoUrl();

        IpValidationResponse ipValidationResponse = verificationFlowResponse.getIpValidation();

        VerificationPatternsResponse verificationPatternsResponse = verificationFlowResponse.getVerificationPatterns();
        // Both consent flags default to false when the patterns object is absent; the same flags
        // also decide whether buildVerificationSteps adds a consent step.
        boolean requiredConsent = verificationPatternsResponse == null ? false : verificationPatternsResponse.hasRequiredConsent();

        boolean optionalConsent = verificationPatternsResponse == null ? false : verificationPatternsResponse.hasOptionalConsent();

        VerificationPatterns verificationPatterns = new VerificationPatterns(requiredConsent, optionalConsent);

        // The IP validation is mapped only when present; otherwise the flow carries null.
        return new VerificationFlow(
                id,
                name,
                verificationSteps,
                denyUploads,
                pinnedCountries,
                supportedCountries,
                logoUrl,
                ipValidationResponse == null
                        ? null : IpValidationMapperKt.toIpValidation(ipValidationResponse),
                verificationPatterns,
                appearanceData
        );
    }

    /**
     * Builds a fresh mutable list on every call and returns it untyped; the order in which steps
     * are appended is the order of the flow. A null patterns object skips every pattern-driven
     * step except email, which is still added.
     */
    public static final List buildVerificationSteps(
            VerificationFlowResponse verificationFlowResponse, Json json
    ) {
        List steps = new ArrayList<>();

        VerificationPatternsResponse verificationPatternsResponse =
                verificationFlowResponse.getVerificationPatterns();

        // Location intelligence comes first and requires the flag to be exactly TRUE plus non-null
        // accuracy params; a null flag counts as off.
        if (verificationPatternsResponse != null
                && Intrinsics.areEqual(verificationPatternsResponse.getLocationIntelligence(), Boolean.TRUE)
                && verificationFlowResponse.getLocationAccuracyParams() != null
        ) {
            steps.add(LocationIntelligenceMapperKt.toLocationIntelligenceStep(verificationFlowResponse.getLocationAccuracyParams()));
        }

        // Group positions start at 0 and are handed to each DocumentVerificationStep; the overflow
        // check throws if the counter has wrapped into negative values.
        List<List<Document>> documentGroups = CustomDocumentMapperKt.toDocumentGroups(verificationFlowResponse, json);
        int groupIndex = 0;
        for (Object item : documentGroups) {
            int i = groupIndex + 1;
            if (groupIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            List<Document> documentGroup = (List<Document>) item;

            // A group counts as custom only when every document in it (or none at all) is a CustomDoc
            boolean allCustomDocuments = true;
            Iterator it = documentGroup.iterator();
            while (true) {
                if (!it.hasNext()) break;
                Document next = (Document) it.next();
                boolean isCustomDoc = next instanceof CustomDoc;
                if (!isCustomDoc) {
                    allCustomDocuments = false;
                    break;
                }
            }
            // Example: a group of two CustomDoc entries gets CUSTOM_DOCUMENT_PHOTO, while a group
            // mixing a CustomDoc with any other Document gets DOCUMENT_PHOTO.
            InputIdType documentType = allCustomDocuments
                    ? InputIdType.CUSTOM_DOCUMENT_PHOTO : InputIdType.DOCUMENT_PHOTO;

            List<String> backendTags = verificationFlowResponse.getTags();

            // Only non-custom groups can be optional, and only when the flow's tags include
            // "can-skip-document-verification"; a missing tag list leaves the flag false.
            boolean optionalDocument = allCustomDocuments
                    ? false : backendTags == null ? false
                    : backendTags.contains("can-skip-document-verification");

            steps.add((
                    new DocumentVerificationStep(
                            (List<? extends Document>) documentGroup,
                            groupIndex,
                            optionalDocument,
                            documentType.getValue()
                    )
            ));

            groupIndex = i;
        }

        String biometryPattern = null;
        if (verificationPatternsResponse != null) {
            biometryPattern = verificationPatternsResponse.getBiometrics();
        }

        if (biometryPattern != null) {
            // The switch dispatches on the string's hash and each case confirms with equals, so a
            // pattern other than "selfie", "liveness" or "voice+liveness" adds no biometry step.
            switch (biometryPattern.hashCode()) {
                case -906020504:
                    if (biometryPattern.equals("selfie")) {
                        BiometryUpload biometryStep = new BiometryUpload(
                                BiometryType.SELFIE,
                                InputIdType.SELFIE_PHOTO.getValue()
                        );
                        steps.add(biometryStep);
                    }
                    break;
                case 1418454339:
                    if (biometryPattern.equals("liveness")) {
                        BiometryUpload biometryStep = new BiometryUpload(
                                BiometryType.SELFIE_VIDEO,
                                InputIdType.SELFIE_VIDEO.getValue()
                        );
                        steps.add(biometryStep);
                    }
                    break;
                case -530783876:
                    // This pattern adds two steps: the voice liveness video first, then the same
                    // selfie video step that "liveness" adds.
                    if (biometryPattern.equals("voice+liveness")) {
                        steps.add(
                                new BiometryUpload(
                                        BiometryType.VOICE_LIVENESS,
                                        InputIdType.VOICE_VIDEO.getValue()
                                )
                        );
                        BiometryUpload biometryStep = new BiometryUpload(
                                BiometryType.SELFIE_VIDEO,
                                InputIdType.SELFIE_VIDEO.getValue()
                        );
                        steps.add(biometryStep);
                    }
                    break;
            }
        }

        String phoneOwnershipPattern = null;
        if (verificationPatternsResponse != null) {
            phoneOwnershipPattern = verificationPatternsResponse.getPhoneOwnership();
        }

        // Only "sms" and "sms+optional" add an SMS step, with the constructor flag true for the
        // optional variant; any other value or null adds none.
        if (Intrinsics.areEqual(phoneOwnershipPattern, "sms")) {
            SmsUpload smsStep = new SmsUpload(false);
            steps.add(smsStep);
        } else if (Intrinsics.areEqual(phoneOwnershipPattern, "sms+optional")) {
            SmsUpload smsStep = new SmsUpload(true);
            steps.add(smsStep);
        }

        String emailOwnershipPattern = null;
        if (verificationPatternsResponse != null) {
            emailOwnershipPattern = verificationPatternsResponse.getEmailOwnership();
        }

        // Any value other than "none", including null or a missing patterns object, adds an email
        // step. Its first argument is true only for "optional", and the remaining arguments are
        // the fixed values 5 and 30000.
        if (!Intrinsics.areEqual(emailOwnershipPattern, "none")) {
            steps.add(
                    new EmailVerification(
                            Intrinsics.areEqual(emailOwnershipPattern, "optional"),
                            5,
                            30000
                    )
            );
        }

        boolean eSignEnabled = false;
        // The e-signature step needs the pattern flag, a non-null signature response and a
        // non-null result from the mapper; if any of these is missing the step is skipped
        // silently.
        if (verificationPatternsResponse != null && verificationPatternsResponse.isESignatureEnabled()) {
            eSignEnabled = true;
        }
        if (eSignEnabled) {
            ElectronicSignatureResponse electronicSignatureResponse =
                    verificationFlowResponse.getElectronicSignature();

            ESignVerificationStep eSignStep = null;
            if (electronicSignatureResponse != null) {
                eSignStep = ElectronicSignatureMapperKt.toESignVerificationStep(
                        electronicSignatureResponse
                );
            }

            if (eSignStep != null) {
                steps.add(eSignStep);
            }

        }

        boolean requiredConsent = false;
        if (verificationPatternsResponse != null && verificationPatternsResponse.hasRequiredConsent()) {
            requiredConsent = true;
        }
        // With neither required nor optional consent, no consent step is added and the method
        // returns early after the optional video KYC step.
        if (!requiredConsent) {
            boolean optionalConsent = false;
            if (verificationPatternsResponse != null && verificationPatternsResponse.hasOptionalConsent()) {
                optionalConsent = true;
            }
            if (!optionalConsent) {
                if (verificationPatternsResponse != null
                        && Intrinsics.areEqual(verificationPatternsResponse.getVideoKyc(), Boolean.TRUE)
                        && verificationFlowResponse.getVideoAgreement() != null
                ) {
                    steps.add(VideoKycMapper.toVideoKycStep(verificationFlowResponse.getVideoAgreement()));
                }

                return steps;
            }
        }
        // Reached when either consent flag is set; the step records whether consent is required,
        // so only optional consent gives ConsentVerificationStep(false).
        steps.add(new ConsentVerificationStep(requiredConsent));

        // Video KYC is added under the same conditions on both paths, so when present it is always
        // the last step, after any consent step.
        if (verificationPatternsResponse != null &&
                Intrinsics.areEqual(verificationPatternsResponse.getVideoKyc(), Boolean.TRUE) &&
                verificationFlowResponse.getVideoAgreement() != null
        ) {
            steps.add(VideoKycMapper.toVideoKycStep(verificationFlowResponse.getVideoAgreement()));
        }

        return steps;
    }

}
