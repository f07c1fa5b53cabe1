/*
 * Immutable record of one verification result: an id, group index, text, optional flag, related
 * input id and an error, all nullable. Equality, hashing and the text form cover all six fields.
 */
package verification.result;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationResult {
    public final VerificationResultError error;
    public final String id;
    public final String inputId;
    public final Integer groupIdx;
    public final String text;
    public final Boolean optional;

    /**
     * The parameter order differs from the field declaration order, with inputId after optional,
     * so positional callers must follow this constructor's order.
     */
    public VerificationResult(String id, Integer groupIdx, String text, Boolean optional, String inputId, VerificationResultError error) {
        this.id = id;
        this.groupIdx = groupIdx;
        this.text = text;
        this.optional = optional;
        this.inputId = inputId;
        this.error = error;
    }

    public final VerificationResultError getError() {
        return this.error;
    }

    public final String getInputId() {
        return this.inputId;
    }

    public final Boolean getOptional() {
        return this.optional;
    }

    /**
     * Two results are equal when all six fields are equal, with nulls matching nulls; the error is
     * compared with VerificationResultError.equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerificationResult)) {
                return false;
            }
            VerificationResult verificationResult = (VerificationResult) obj;
            if (!Intrinsics.areEqual(this.id, verificationResult.id) || !Intrinsics.areEqual(this.groupIdx, verificationResult.groupIdx) || !Intrinsics.areEqual(this.text, verificationResult.text) || !Intrinsics.areEqual(this.optional, verificationResult.optional) || !Intrinsics.areEqual(this.inputId, verificationResult.inputId) || !Intrinsics.areEqual(this.error, verificationResult.error)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds field hashes in the order id, groupIdx, text, optional, inputId, error, multiplying by
     * 31 between each step and counting nulls as 0; for example, a result with only groupIdx 2 set
     * gives 1847042.
     */
    public int hashCode() {
        String str = this.id;
        int errorHash = 0;
        int intValue = (((str == null ? 0 : str.hashCode()) * 31) + (this.groupIdx == null ? 0 : this.groupIdx.hashCode())) * 31;
        String str2 = this.text;
        int hashCode = (intValue + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.optional;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        String str3 = this.inputId;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        VerificationResultError verificationResultError = this.error;
        if (verificationResultError != null) {
            errorHash = verificationResultError.hashCode();
        }
        return hashCode3 + errorHash;
    }

    public String toString() {
        return "VerificationResult(id=" + this.id + ", groupIdx=" + this.groupIdx + ", text=" + this.text + ", optional=" + this.optional + ", inputId=" + this.inputId + ", error=" + this.error + ')';
    }
}
