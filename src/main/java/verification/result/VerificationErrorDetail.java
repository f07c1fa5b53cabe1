/*
 * Value wrapper for a possibly null error text, equal to another detail when the texts are equal.
 */
package verification.result;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationErrorDetail {
    public final String text;

    public VerificationErrorDetail(String text) {
        this.text = text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof VerificationErrorDetail 
        		&& Intrinsics.areEqual(this.text, ((VerificationErrorDetail) obj).text);
    }

    /**
     * A null text hashes to 0, matching equals, which treats two null texts as equal.
     */
    public int hashCode() {
        String str = this.text;
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        return "VerificationErrorDetail(text=" + this.text + ')';
    }
}
