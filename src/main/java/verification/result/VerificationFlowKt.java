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
    /**
     * Returns the biometry type value of the first BiometryUpload step. Falls back to NONE's value
     * when there is no such step or when its type or value is null.
     */
    public static final String biometryTypeName(VerificationFlow verificationFlow) {
        Object obj;
        String str;
        Intrinsics.checkNotNullParameter(verificationFlow, "<this>");
         // Every step is cast to InputStep, so the steps list must hold only InputStep instances.
         Iterator inputStep = verificationFlow.getSteps().iterator();
         while(true) {
        	 
	            if (!inputStep.hasNext()) {
	                obj = null;
	                break;
	            }
	            
	            obj = inputStep.next();
	            
	            // Stops at the first match, so later BiometryUpload steps never affect the result.
	            if (((InputStep) obj) instanceof BiometryUpload) {
	                break;
	            }
	        }
        InputStep inputStep2 = (InputStep) obj;
        if (inputStep2 != null) {
            BiometryType biometryType = ((BiometryUpload) inputStep2).getBiometryType();
            if (biometryType != null && (str = biometryType.getValue()) != null) {
                return str;
            }
        }
        str = BiometryType.NONE.getValue();
        return str;
    }

    /**
     * Returns one entry per DocumentVerificationStep, in step order, each holding that step's
     * acceptable documents. The list is empty when the flow has no such step.
     */
    public static final List documentTypes(VerificationFlow verificationFlow) {
        Intrinsics.checkNotNullParameter(verificationFlow, "<this>");
        Iterable steps = verificationFlow.getSteps();
        Collection arrayList = new ArrayList();
        for (Object obj : steps) {
            if (obj instanceof DocumentVerificationStep) {
                arrayList.add(obj);
            }
        }
        Iterable iterable = (Iterable) arrayList;
        // Presized to the filtered count, because the filtered list is a Collection.
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList2.add(((DocumentVerificationStep) ((InputStep) it.next())).getAcceptableDocuments());
        }
        return (List) arrayList2;
    }
}
