/*
 * Turns verification-flow steps, input errors and start actions into navigation destinations, each
 * built by a screen's companion factory. routeVerificationStep dispatches on the step's runtime
 * type. Document steps go either to a required-documents overview or through routeDocumentStep,
 * which chooses between a document picker and routeDocumentWithCountries; that method in turn
 * chooses a country picker or a document hint screen. These choices read the prefetched flow steps
 * and country list from PrefetchDataHolder, and ask CountriesRepo whether a country still has to
 * be chosen. Step types that match no branch lead to the exit screen, and input errors that match
 * no code yield null.
 */
package app.di;

import com.bravirex.sdk_components.common.models.clean.Country;
import com.bravirex.sdk_components.common.models.clean.CustomDoc;
import com.bravirex.sdk_components.common.models.clean.DocPage;
import com.bravirex.sdk_components.common.models.clean.Document;
import com.bravirex.sdk_components.common.models.clean.NationalId;
import com.bravirex.sdk_components.common.models.clean.input.InputError;
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload;
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep;
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep;
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep;
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification;
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep;
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload;
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep;
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep;
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment;
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment;
import com.bravirex.sdk_components.feature.document.fragment.DocumentConsentFragment;
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment;
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment;
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment;
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment;
import com.bravirex.sdk_components.feature.esign.ESignHostFragment;
import com.bravirex.sdk_components.feature.iprestrictions.fragment.IpCountryRestrictedFragment;
import com.bravirex.sdk_components.feature.iprestrictions.fragment.VpnDetectedFragment;
import com.bravirex.sdk_components.feature.liveness.VideoLivenessHintFragment;
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment;
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment;
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment;
import com.bravirex.sdk_components.feature.start_verification.LanguageSelectFragment;
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment;
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCRationaleFragment;
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessHintFragment;
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment;

import analytics.Analytics;
import app.biometry.BiometryUploadEvent;
import app.flow.Destination;
import app.flow.FlowRouter;
import analytics.verification.StartedStatusEvent;
import app.prefetch.PrefetchDataHolder;
import app.runtime.CountriesRepo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import verification.result.InputStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state of its own beyond the two collaborators, which the constructor sets once and
 * every routing call then reads.
 */
public final class DefaultFlowRouter implements FlowRouter {
    public final CountriesRepo countriesRepo;
    public final PrefetchDataHolder prefetchDataHolder;

    /**
     * Tests the step against each type in turn, so the first matching instanceof wins. Every
     * branch returns a destination and never null.
     */
    @Override
    public Destination routeVerificationStep(InputStep inputStep, List<Country> countries) {
        if (inputStep instanceof DocumentVerificationStep) {
            // with several document steps, the first one opens the required documents overview
            Iterable steps = prefetchDataHolder.getVerificationFlow().getSteps();
            // Document steps are collected in flow order, so the first element is the earliest
            // document step of the whole flow.
            List<DocumentVerificationStep> documentSteps = new ArrayList<>();
            for (Object step : steps) {
                if (step instanceof DocumentVerificationStep) {
                    documentSteps.add((DocumentVerificationStep) step);
                }
            }
            // Example: in a flow with two document steps, passing the first returns the overview
            // and passing the second goes to routeDocumentStep. With one document step, or none
            // found in the flow, the step always goes to routeDocumentStep. areEqual compares with
            // equals and accepts null.
            return documentSteps.size() > 1 && Intrinsics.areEqual(inputStep, CollectionsKt.first(documentSteps))
                ? RequiredDocumentsFragment.Companion.destination()
                : routeDocumentStep((DocumentVerificationStep) inputStep, countries);
        } else if (inputStep instanceof WebVerificationStep) {
            return WebVerificationFragment.Companion.createDestination(((WebVerificationStep) inputStep));
        } else if (inputStep instanceof ConsentVerificationStep) {
            // The consent screen is told whether this step's consent was already accepted.
            return DocumentConsentFragment.Companion.createArguments(((ConsentVerificationStep) inputStep).getAccepted());
        } else if (inputStep instanceof EmailVerification) {
            return EmailSubmissionFragment.Companion.createDestination(
                // a step the reuse of an earlier verification made optional can be skipped too
                ((EmailVerification) inputStep).isOptional2() || inputStep.isOptional(),
                ((EmailVerification) inputStep).getAttemptLimit(),
                ((EmailVerification) inputStep).getCoolDown()
            );
        } else if (inputStep instanceof LocationIntelligenceStep) {
            return VerifyLocationFragment.Companion.createDestination(((LocationIntelligenceStep) inputStep).getFlowData());
        } else if (inputStep instanceof VideoKYCStep) {
            return VideoKYCRationaleFragment.Companion.createArgs(((VideoKYCStep) inputStep).getConsentData());
        } else if (inputStep instanceof SmsUpload) {
            // The phone input screen is optional when either the upload's own flag or the step's
            // general flag is set.
            return PhoneInputFragment.Companion.newInstance(((SmsUpload) inputStep).getOptional() || inputStep.isOptional());
        } else if (inputStep instanceof ESignVerificationStep) {
            return ESignHostFragment.Companion.createDestination();
        } else if (inputStep instanceof BiometryUpload) {
            // The started event is tracked before the screen is chosen, so it is sent even when
            // the biometry type matches none of the cases below and routing falls through to the
            // exit screen.
            Analytics.track(
                new BiometryUploadEvent(new StartedStatusEvent(), ((BiometryUpload) inputStep).getBiometryType().getValue())
            );

            // Only these three biometry types have a screen; any other value leaves the switch and
            // reaches the exit fallback.
            switch (((BiometryUpload) inputStep).getBiometryType()) {
                case SELFIE:
                    return SelfieHintFragment.Companion.createRoute();
                case SELFIE_VIDEO:
                    return VideoLivenessHintFragment.Companion.createDestination();
                case VOICE_LIVENESS:
                    return VoiceLivenessHintFragment.Companion.createDestination();
            }
        }

        // Reached for unknown step types, including null, and for unhandled biometry types.
        return ExitFragment.Companion.createDestination();
    }

    /**
     * Reads the code only when the error is non-null. Both known codes open a screen that receives
     * the error's required value. Any other code, or a null error, returns null, so callers have
     * to handle a null destination.
     */
    @Override
    public Destination routeInputError(InputError inputError) {
        String code = inputError != null ? inputError.getCode() : null;

        if (Intrinsics.areEqual(code, "connectionData.restricted")) {
            // inputError cannot be null here, because a null error gives a null code, which never
            // equals a non-null string.
            return IpCountryRestrictedFragment.Companion.createDestination(inputError.getRequired());
        } else if (Intrinsics.areEqual(code, "connectionData.vpnDetected")) {
            return VpnDetectedFragment.Companion.createDestination(inputError.getRequired());
        }
        return null;
    }

    @Override
    public Destination routeLanguageSelect() {
        return LanguageSelectFragment.Companion.createDestination();
    }

    /**
     * Checks the given countries first, then looks only at the step's acceptable documents to
     * decide between the document picker and the single-document path.
     */
    @Override
    public Destination routeDocumentStep(DocumentVerificationStep step, List<Country> countries) {
        // true when one of the given countries offers more than one document subtype
        boolean addCountry = false;
        if (countries != null) {
            for (Country country : countries) {
                boolean hasSeveralSubtypes = false;
                // Each given country is looked up by code in the prefetched list. A country
                // missing from that list, or a null prefetched list, counts as not having several
                // subtypes.
                List<Country> knownCountries = prefetchDataHolder.getCountries();
                if (knownCountries != null) {
                    Country matchingCountry = null;
                    for (Country currentCountry : knownCountries) {
                        if (Intrinsics.areEqual(country.getCode(), currentCountry.getCode())) {
                            matchingCountry = currentCountry;
                            break;
                        }
                    }

                    if (matchingCountry != null) {
                        List<?> countryDocuments = matchingCountry.getDocumentSubtypes();
                        // Zero, one or a null list of subtypes all count as false; only two or
                        // more count as true.
                        if (countryDocuments != null && countryDocuments.size() > 1) {
                            hasSeveralSubtypes = true;
                        } else {
                            hasSeveralSubtypes = false;
                        }
                    }
                }

                if (hasSeveralSubtypes) {
                    addCountry = true;
                    break;
                }
            }
        }

        // Example: one acceptable NationalId together with a country offering two subtypes makes
        // addCountry true, so the document picker opens. A single document of any other type goes
        // straight on whatever the countries are. Two or more acceptable documents, or none,
        // always open the picker.
        if (step.getAcceptableDocuments().size() == 1 &&
            (!(CollectionsKt.first(step.getAcceptableDocuments()) instanceof NationalId) || !addCountry)
        ) {
            return routeDocumentWithCountries(step, countries);
        } else {
            return SelectDocumentFragment.Companion.createAction(step);
        }
    }

    /**
     * Uses only the first acceptable document; first throws NoSuchElementException when the list
     * is empty, so callers must pass a step with at least one document.
     */
    public Destination routeDocumentWithCountries(DocumentVerificationStep step, List<Country> countries) {
        Document document = (Document) CollectionsKt.first(step.getAcceptableDocuments());
        boolean skippable = false;
        // A document is skippable only when it is a CustomDoc whose own flag is set; every other
        // document type is never skippable.
        if (!(document instanceof CustomDoc) || !((CustomDoc) document).isSkippable()) {
            skippable = false;
        } else {
            skippable = true;
        }
        boolean omitable = step.isMeritBlockOmitable();

        // The hint screen can open only when exactly one country is given. A null list, an empty
        // list or several countries always lead to the country picker.
        Integer countriesSize = countries != null ? Integer.valueOf(countries.size()) : null;
        if (countriesSize != null && countriesSize.intValue() == 1) {
            // This sets the country on the document object taken from the step, so the change is
            // visible to anyone else holding that document.
            document.setCountry(countries.get(0));
            Country country = document.getCountry();
            // Throws if the document does not report the country that was just set on it.
            Intrinsics.checkNotNull(country);

            // Even with one country, the repo can still require a selection for this document, and
            // then the code falls through to the picker.
            if (!countriesRepo.isCountrySelectionNeeded(country.getCode(), document)) {
                return DocumentHintFragment.Companion.destination(new DocPage<>(document, 1), step.getGroup(), skippable, omitable);
            }
        }

        // The picker receives the same document, which already carries a country when exactly one
        // was given.
        return SelectCountryFragment.Companion.destination(document, step.getGroup(), skippable, omitable);
    }

    @Override
    public Destination routeStartVerification(boolean isRepeatNeeded) {
        return StartVerificationFragment.Companion.createDestination(isRepeatNeeded);
    }

    /**
     * Both collaborators are stored as given; the code does not check them for null.
     */
    public DefaultFlowRouter(CountriesRepo countriesRepo, PrefetchDataHolder prefetchDataHolder) {
        this.countriesRepo = countriesRepo;
        this.prefetchDataHolder = prefetchDataHolder;
    }
}
