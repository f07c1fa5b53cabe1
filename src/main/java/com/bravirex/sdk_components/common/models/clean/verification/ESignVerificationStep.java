/*
 * Describes an electronic signature step, fixed to the ELECTRONIC_SIGNATURE_WITH_FULL_NAME input
 * id, that holds the documents to sign and whether signing is required. Its parcel form is a
 * count, then each DocToSign written inline, then the required flag.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import verification.result.InputStep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
public final class ESignVerificationStep extends InputStep implements Parcelable {
    public static final Parcelable.Creator<ESignVerificationStep> CREATOR = new ESignVerificationStepCreator();
    /**
     * writeToParcel casts every element of this raw list to DocToSign and throws
     * ClassCastException on any other type.
     */
    public final List docsToSign;
    public final boolean required;

    @NotNull
    public final List getDocsToSign() {
        return this.docsToSign;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public ESignVerificationStep(@NotNull List docsToSign, boolean required) {
        super(InputIdType.ELECTRONIC_SIGNATURE_WITH_FULL_NAME.getValue(), false, 2, null);

        Intrinsics.checkNotNullParameter(docsToSign, "docsToSign");
        this.docsToSign = docsToSign;
        this.required = required;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Collection docs = this.docsToSign;
        out.writeInt(docs.size());
        Iterator iterator = docs.iterator();

        while (iterator.hasNext()) {
            // Each document writes its own fields directly and, unlike writeParcelable, records no
            // class name. The reader therefore assumes DocToSign for every element and uses
            // DocToSign.CREATOR.
            Object doc = iterator.next();
            ((DocToSign) doc).writeToParcel(out, flags);
        }

        out.writeInt(this.required ? 1 : 0);
    }

    public static final class ESignVerificationStepCreator implements Parcelable.Creator<ESignVerificationStep> {
        @NotNull
        @Override
        public final ESignVerificationStep createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // A negative count makes the ArrayList constructor throw. A zero count gives an empty
            // list and goes straight to reading the flag.
            Collection docs = new ArrayList(size);

            for (int index = 0; index != size; ++index) {
                docs.add(DocToSign.CREATOR.createFromParcel(parcel));
            }

            boolean required;
            // Any nonzero int read here counts as true, matching the 1 written for a required
            // step.
            if (parcel.readInt() != 0) {
                required = true;
            } else {
                required = false;
            }

            return new ESignVerificationStep((List) docs, required);
        }

        @NotNull
        @Override
        public final ESignVerificationStep[] newArray(int size) {
            return new ESignVerificationStep[size];
        }
    }
}
