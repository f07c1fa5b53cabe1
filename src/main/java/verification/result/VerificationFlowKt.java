/*
 * Extracts summaries from a verification flow's step list: the biometry type name of its first
 * biometry upload step, and the acceptable documents of each document verification step. Both
 * functions walk the steps in order and treat each step they keep as an InputStep.
 */
package verification.result;

import com.bravirex.sdk_components.common.models.clean.verification.BiometryType;
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload;
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class VerificationFlowKt {
    public static final String biometryTypeName(VerificationFlow verificationFlow) {
        Object found;
        String value;
        Intrinsics.checkNotNullParameter(verificationFlow, "<this>");
         // Linear search that stops at the first BiometryUpload step, so later biometry steps are
         // ignored; an empty step list leaves found null.
         Iterator iterator = verificationFlow.getSteps().iterator();
         while(true) {
        	 
	            if (!iterator.hasNext()) {
	                found = null;
	                break;
	            }
	            
	            found = iterator.next();
	            
	            if (((InputStep) found) instanceof BiometryUpload) {
	                break;
	            }
	        }
        InputStep biometryStep = (InputStep) found;
        if (biometryStep != null) {
            BiometryType biometryType = ((BiometryUpload) biometryStep).getBiometryType();
            if (biometryType != null && (value = biometryType.getValue()) != null) {
                return value;
            }
        }
        // Falls back to NONE's value when no biometry step exists, its type is null, or the type's
        // value is null.
        value = BiometryType.NONE.getValue();
        return value;
    }

    public static final List documentTypes(VerificationFlow verificationFlow) {
        Intrinsics.checkNotNullParameter(verificationFlow, "<this>");
        Iterable steps = verificationFlow.getSteps();
        // Keeps document steps in flow order, then maps each to its acceptable documents, so the
        // result has one entry per document step and is empty when there are none.
        Collection documentSteps = new ArrayList();
        for (Object obj : steps) {
            if (obj instanceof DocumentVerificationStep) {
                documentSteps.add(obj);
            }
        }
        Iterable iterable = documentSteps;
        Collection acceptableDocuments = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            acceptableDocuments.add(((DocumentVerificationStep) ((InputStep) it.next())).getAcceptableDocuments());
        }
        return (List) acceptableDocuments;
    }
}
