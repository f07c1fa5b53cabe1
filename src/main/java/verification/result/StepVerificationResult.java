/*
 * Immutable value holding a step's outcome as arbitrary data plus an optional verification error,
 * with value-based equality, hashing and text form over both fields. Either field may be null;
 * InputErrorMapper leaves data null and signals failure through the error.
 */
package verification.result;

import com.bravirex.sdk_components.common.models.clean.verification.VerificationError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StepVerificationResult {
    public final Object data;
    public final VerificationError error;

    /**
     * Each mask bit keeps the current field instead of the passed one: bit 1 keeps data and bit 2
     * keeps the error, so mask 3 returns an equal copy.
     */
    public static /* synthetic */ StepVerificationResult copy$default(StepVerificationResult stepVerificationResult, Object data, VerificationError verificationError, int mask, Object marker) {
        if ((mask & 1) != 0) {
            data = stepVerificationResult.data;
        }
        if ((mask & 2) != 0) {
            verificationError = stepVerificationResult.error;
        }
        return stepVerificationResult.copy(data, verificationError);
    }

    public final StepVerificationResult copy(Object data, VerificationError verificationError) {
        return new StepVerificationResult(data, verificationError);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StepVerificationResult)) {
                return false;
            }
            StepVerificationResult stepVerificationResult = (StepVerificationResult) obj;
            if (!Intrinsics.areEqual(this.data, stepVerificationResult.data) || !Intrinsics.areEqual(this.error, stepVerificationResult.error)) {
                return false;
            }
        }
        return true;
    }

    public final Object getData() {
        return this.data;
    }

    public final VerificationError getError() {
        return this.error;
    }

    /**
     * Multiplies the data hash by 31 and adds the error hash, with nulls counting as 0; for
     * example, data Integer 1 and no error give 31.
     */
    public int hashCode() {
        Object obj = this.data;
        int errorHash = 0;
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        VerificationError verificationError = this.error;
        if (verificationError != null) {
            errorHash = verificationError.hashCode();
        }
        return hashCode + errorHash;
    }

    public String toString() {
        return "StepVerificationResult(data=" + this.data + ", error=" + this.error + ')';
    }

    public StepVerificationResult(Object data, VerificationError verificationError) {
        this.data = data;
        this.error = verificationError;
    }

    /**
     * Bit 1 of the mask drops the passed data and uses null, which is how the mappers build
     * error-only results.
     */
    public /* synthetic */ StepVerificationResult(Object data, VerificationError verificationError, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? null : data, verificationError);
    }
}
