/*
 * Immutable value describing a verification error by a required code, an optional flag and
 * optional detail text, compared and hashed over all three.
 */
package verification.result;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationResultError {
    public final VerificationErrorDetail details;
    public final String code;
    public final boolean optional;

    /**
     * The code must be non-null and is checked here, while details may be null.
     */
    public VerificationResultError(String code, boolean optional, VerificationErrorDetail verificationErrorDetail) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.optional = optional;
        this.details = verificationErrorDetail;
    }

    public final String getCode() {
        return this.code;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerificationResultError)) {
                return false;
            }
            VerificationResultError verificationResultError = (VerificationResultError) obj;
            if (!Intrinsics.areEqual(this.code, verificationResultError.code) || this.optional != verificationResultError.optional || !Intrinsics.areEqual(this.details, verificationResultError.details)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag adds 1 when true and 0 when false; for example, code "X", optional true and no
     * details give (88 × 31 + 1) × 31 = 84599.
     */
    public int hashCode() {
        int hashCode = this.code.hashCode() * 31;
        boolean optionalFlag = this.optional;
        int optionalHash = 1;
        if (!optionalFlag) {
            optionalHash = optionalFlag ? 1 : 0;
        }
        int result = (hashCode + optionalHash) * 31;
        VerificationErrorDetail verificationErrorDetail = this.details;
        return result + (verificationErrorDetail == null ? 0 : verificationErrorDetail.hashCode());
    }

    public String toString() {
        return "VerificationResultError(code=" + this.code + ", optional=" + this.optional + ", details=" + this.details + ')';
    }
}
