/*
 * Enumerates two proof-of-residency kinds, each pairing a string label with an int string resource
 * id from VerificationStringIds. allValues returns a new array in declaration order.
 */
package com.bravirex.sdk_components.common.models.clean;

import resources.VerificationStringIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PorType {
    UTILITY_BILL("utilityBill", VerificationStringIds.metamap_label_utility_bill),
    BANK_STATEMENT("bankStatement", VerificationStringIds.metamap_label_bank_statement);
    
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final String label;
    public final int labelResId;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final PorType[] allValues() {
        return new PorType[]{UTILITY_BILL, BANK_STATEMENT};
    }

    private PorType(String label, int labelResId) {
        this.label = label;
        this.labelResId = labelResId;
    }

    /**
     * ProofOfResidency parcels this enum by name() rather than by label, so renaming a constant
     * changes what its Creator can read back, while changing a label does not.
     */
    public final String getLabel() {
        return this.label;
    }

    public final int getLabelResId() {
        return this.labelResId;
    }
}
