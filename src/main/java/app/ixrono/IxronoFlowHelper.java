/*
 * Decides how a verification flow changes when reusable ixrono data sits in the shared
 * PrefetchDataHolder. applyIxrono stores that data and, for reusable data, marks each flow step
 * optional or mandatory by matching it against the reused inputs, then writes a new flow back to
 * the holder. hasExtraSteps and tryApplyIxrono compare the flow's step count with those inputs.
 * reorderSteps pulls selected step kinds to the head of a step list when the token carries both
 * ixrono permissions. Every read goes through the holder, so later calls see what applyIxrono
 * stored.
 */
package app.ixrono;

import com.bravirex.sdk_components.common.models.clean.input.Input;
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData;
import com.bravirex.sdk_components.common.models.clean.prefetch.TokenData;
import com.bravirex.sdk_components.common.models.clean.ixrono.IxronoData;
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType;
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload;
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep;
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification;
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType;
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep;
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow;
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep;

import verification.result.InputStep;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.prefetch.PrefetchDataHolder;

/**
 * Reads ixrono state from the prefetch holder. ixronoHandled makes tryApplyIxrono report extra
 * steps at most once.
 */
public final class IxronoFlowHelper {
    /**
     * Static entry point for the permission check, which reorderSteps also runs against this
     * helper's own holder.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Shared source and sink of the flow and ixrono data; nothing is cached here, so each getter
     * sees the latest holder state.
     */
    public final PrefetchDataHolder prefetchDataHolder;
    /**
     * Starts false and is only set inside tryApplyIxrono.
     */
    public boolean ixronoHandled;

    public IxronoFlowHelper(PrefetchDataHolder prefetchDataHolder) {
        Intrinsics.checkNotNullParameter(prefetchDataHolder, "prefetchDataHolder");
        this.prefetchDataHolder = prefetchDataHolder;
    }

    /**
     * Null when the holder has no ixrono data.
     */
    public final List getIxronoSteps() {
        IxronoData data = getIxronoData();
        return data == null ? null : data.getSteps();
    }

    /**
     * Null when the holder has no ixrono data, like getIxronoSteps.
     */
    public final String getIxronoId() {
        IxronoData data = getIxronoData();
        return data == null ? null : data.getId();
    }

    /**
     * Reads the holder on every call, so data stored by applyIxrono is returned by later calls.
     */
    public final IxronoData getIxronoData() {
        return prefetchDataHolder.getIxronoData();
    }

    /**
     * Reports whether the flow steps left after the skipped head outnumber the reused inputs. For
     * example, a five-step flow that includes a location step leaves three steps, so two inputs
     * give true and three give false. Missing or non-reusable data gives false before the flow is
     * read.
     */
    public final boolean hasExtraSteps() {
        IxronoData data = getIxronoData();
        if (data == null) {
            return false;
        }
        if (!data.isReusable()) {
            return false;
        }
        List inputs = data.getInputs();
        List steps = prefetchDataHolder.requireVerificationFlow().getSteps();
        Iterable iterable = steps;
        boolean isCollection = iterable instanceof Collection;
        // Skip the leading step, plus one more when the flow has a location step
        int i = 1;
        l1: {
            // The location scan runs only for a non-empty list, and a match anywhere in the list
            // raises the skip count to 2.
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break l1;
                    }
                } while (!(((InputStep) iterator.next()) instanceof LocationIntelligenceStep));
                i = 2;
                break l1;
            }
        }
        Iterable subList = steps.subList(i, steps.size());
        // Only the size of this id list counts in the comparison below, and it equals the number
        // of remaining steps.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subList, 10));
        for (Object step : (List) subList) {
            arrayList.add(((InputStep) step).getInputId());
        }
        return arrayList.size() > inputs.size();
    }

    public final void applyIxrono(IxronoData ixronoData) {
        Intrinsics.checkNotNullParameter(ixronoData, "ixronoData");
        // Without a flow nothing is stored, not even the ixrono data itself.
        VerificationFlow flow = prefetchDataHolder.getVerificationFlow();
        if (flow == null) {
            return;
        }
        // Stored before the reusable check, so non-reusable data is saved but leaves the steps
        // untouched.
        prefetchDataHolder.setIxronoData(ixronoData);
        if (ixronoData.isReusable()) {
            List steps = flow.getSteps();
            List inputs = ixronoData.getInputs();
            Iterator iterator = steps.iterator();
            // A step stays mandatory only when a reused input matches its id (and group for documents)
            while (iterator.hasNext()) {
                InputStep inputStep = (InputStep) iterator.next();
                Collection collection = (Collection) inputs;
                boolean matched = false;
                // Empty inputs leave matched false, so every step becomes optional.
                if (!collection.isEmpty()) {
                    for (Object obj : collection) {
                        Input input = (Input) obj;
                        boolean sameId = Intrinsics.areEqual(input.getId(), inputStep.getInputId());
                        boolean sameGroup;
                        if (inputStep instanceof DocumentVerificationStep) {
                            Integer group = input.getGroup();
                            int stepGroup = ((DocumentVerificationStep) inputStep).getGroup();
                            // A document input with no group never matches a document step.
                            sameGroup = group != null && group.intValue() == stepGroup;
                        } else {
                            sameGroup = true;
                        }
                        if (sameId && sameGroup) {
                            matched = true;
                            break;
                        }
                    }
                }
                // Changes the step objects inside the flow's own list in place.
                inputStep.setOptional(!matched);
            }
            // The holder gets a copy of the flow built with the updated steps list, so its readers
            // see the new optional flags.
            VerificationFlow updatedFlow = VerificationFlow.copy$default(flow, null, null, steps, false, null, null, null, null, null, null, 1019, null);
            prefetchDataHolder.setVerificationFlow(updatedFlow);
        }
    }

    // Reinserts the step at the front, right after the location step when the list has one
    public final List moveStepToFront(int index, List steps) {
        // A negative index, the not-found marker from reorderSteps, returns the list unchanged.
        if (index >= 0) {
            InputStep inputStep = (InputStep) steps.get(index);
            steps.remove(index);
            Iterable iterable = steps;
            boolean isCollection = iterable instanceof Collection;
            int insertIndex = 0;
            // The target slot is 1 when any location step remains anywhere in the list, otherwise
            // 0. For example, moving index 2 of [Location, A, B] gives [Location, B, A].
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    if (((InputStep) iterator.next()) instanceof LocationIntelligenceStep) {
                        insertIndex = 1;
                        break;
                    }
                }
            }
            // The same list object is changed and returned.
            steps.add(insertIndex, inputStep);
        }
        return steps;
    }

    /**
     * Works on a copy and returns the input untouched without both ixrono permissions. Each later
     * move lands in front of the earlier ones. The final head order is the IDEMIA web step, selfie
     * video, email, SMS, then voice liveness, all after any location step. Only the first step of
     * each kind moves.
     */
    public final List reorderSteps(List steps) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        if (!companion.canUseIxrono(prefetchDataHolder)) {
            return steps;
        }
        List reordered = CollectionsKt.toMutableList((Collection) steps);
        Iterator iterator = reordered.iterator();
        // Each search below counts positions up to the first step of its kind, or sets -1 when
        // none exists. Tracing [Location, Doc, Sms, Voice]: the voice move gives [Location, Voice,
        // Doc, Sms], then the SMS move gives [Location, Sms, Voice, Doc].
        int voiceIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                voiceIndex = -1;
                break;
            }
            InputStep inputStep = (InputStep) iterator.next();
            if ((inputStep instanceof BiometryUpload) && ((BiometryUpload) inputStep).getBiometryType() == BiometryType.VOICE_LIVENESS) {
                break;
            }
            voiceIndex++;
        }
        if (voiceIndex >= 0) {
            moveStepToFront(voiceIndex, reordered);
        }
        // Rescanned from the start because the previous move shifted positions.
        Iterator iterator2 = reordered.iterator();
        int smsIndex = 0;
        while (true) {
            if (!iterator2.hasNext()) {
                smsIndex = -1;
                break;
            } else if (((InputStep) iterator2.next()) instanceof SmsUpload) {
                break;
            } else {
                smsIndex++;
            }
        }
        if (smsIndex >= 0) {
            moveStepToFront(smsIndex, reordered);
        }
        // Same first-match search, now for email steps.
        Iterator iterator3 = reordered.iterator();
        int emailIndex = 0;
        while (true) {
            if (!iterator3.hasNext()) {
                emailIndex = -1;
                break;
            } else if (((InputStep) iterator3.next()) instanceof EmailVerification) {
                break;
            } else {
                emailIndex++;
            }
        }
        if (emailIndex >= 0) {
            moveStepToFront(emailIndex, reordered);
        }
        Iterator iterator4 = reordered.iterator();
        // Selfie video is matched by both step type and biometry type, so other biometry uploads
        // stay where they are.
        int selfieVideoIndex = 0;
        while (true) {
            if (!iterator4.hasNext()) {
                selfieVideoIndex = -1;
                break;
            }
            InputStep inputStep = (InputStep) iterator4.next();
            if ((inputStep instanceof BiometryUpload) && ((BiometryUpload) inputStep).getBiometryType() == BiometryType.SELFIE_VIDEO) {
                break;
            }
            selfieVideoIndex++;
        }
        if (selfieVideoIndex >= 0) {
            moveStepToFront(selfieVideoIndex, reordered);
        }
        Iterator iterator5 = reordered.iterator();
        int idemiaWebIndex = 0;
        while (true) {
            if (!iterator5.hasNext()) {
                idemiaWebIndex = -1;
                break;
            }
            InputStep inputStep = (InputStep) iterator5.next();
            // Matched by both type and input id, so other web steps keep their place.
            if ((inputStep instanceof WebVerificationStep) && Intrinsics.areEqual(inputStep.getInputId(), InputIdType.IDEMIA_WEB_CONFIG_ID.getValue())) {
                break;
            }
            idemiaWebIndex++;
        }
        if (idemiaWebIndex >= 0) {
            moveStepToFront(idemiaWebIndex, reordered);
        }
        return reordered;
    }

    public final boolean tryApplyIxrono() {
        // Once the flag is set, the extra-step check is not run again.
        if (this.ixronoHandled) {
            return false;
        }
        boolean hasExtraSteps = hasExtraSteps();
        // A false result leaves the flag clear, so a later call checks again against whatever the
        // holder then contains.
        if (hasExtraSteps) {
            this.ixronoHandled = true;
        }
        return hasExtraSteps;
    }

    public static final class Companion {

        /**
         * Delegates to the no-argument constructor and ignores the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * True only when prefetched data, its token data and its permission list all exist, and
         * the list holds both ixrono permission strings. Any missing link gives false.
         */
        public final boolean canUseIxrono(PrefetchDataHolder prefetchDataHolder) {
            Intrinsics.checkNotNullParameter(prefetchDataHolder, "prefetchDataHolder");
            PrefetchedData prefetchedData = prefetchDataHolder.getPrefetchedData();
            boolean canUse = false;
            if (prefetchedData != null) {
                TokenData tokenData = prefetchedData.getTokenData();
                if (tokenData != null) {
                    List permissions = tokenData.getPermissions();
                    if (permissions != null && permissions.contains("can-use-ixrono") && permissions.contains("can-use-verification-ixrono")) {
                        canUse = true;
                    }
                }
            }
            return canUse;
        }
    }
}
