/*
 * Describes a document capture step holding a list of acceptable documents, a group number, a flag
 * named isMeritBlockOmitable and an input id. The id is passed to InputStep and also kept in a
 * local field that getInputId returns. All four values take part in equals, hashCode and toString.
 * writeToParcel emits a count, each document, the group, the flag and the id, and the nested
 * creator reads them back in that same order.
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
import com.bravirex.sdk_components.common.models.clean.Document;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class DocumentVerificationStep extends InputStep implements Parcelable {
    public static final Parcelable.Creator<DocumentVerificationStep> CREATOR = new DocumentVerificationStepCreator();
    public final List<Document> acceptableDocuments;
    public final int group;
    public final boolean isMeritBlockOmitable;
    public final String inputId3;

    @Override
    @NotNull
    public String getInputId() {
        return this.inputId3;
    }

    @NotNull
    public final List<Document> getAcceptableDocuments() {
        // Returns the same list object the constructor received, so any later change made to that
        // list through another reference shows through this step.
        return this.acceptableDocuments;
    }

    public final int getGroup() {
        return this.group;
    }

    public final boolean isMeritBlockOmitable() {
        return this.isMeritBlockOmitable;
    }

    public DocumentVerificationStep(@NotNull List acceptableDocuments, int group, boolean isMeritBlockOmitable, @NotNull String inputId) {
        super(inputId, false, 2, null);

        Intrinsics.checkNotNullParameter(acceptableDocuments, "acceptableDocuments");
        Intrinsics.checkNotNullParameter(inputId, "inputId");
        this.acceptableDocuments = acceptableDocuments;
        this.group = group;
        this.isMeritBlockOmitable = isMeritBlockOmitable;
        this.inputId3 = inputId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "DocumentVerificationStep(acceptableDocuments=" + this.acceptableDocuments + ", group=" + this.group + ", isMeritBlockOmitable=" + this.isMeritBlockOmitable + ", inputId=" + this.getInputId() + ')';
    }

    @Override
    public int hashCode() {
        // Example: an empty list (hash 1), group 2 and the flag set give ((1 * 31 + 2) * 31 + 1) *
        // 31 = 31744, and the id's hash is then added.
        int result = (this.acceptableDocuments.hashCode() * 31 + this.group) * 31;
        return (result + (this.isMeritBlockOmitable ? 1 : 0)) * 31 + this.getInputId().hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof DocumentVerificationStep) {
                DocumentVerificationStep step = (DocumentVerificationStep) other;
                if (Intrinsics.areEqual(this.acceptableDocuments, step.acceptableDocuments) && this.group == step.group && this.isMeritBlockOmitable == step.isMeritBlockOmitable && Intrinsics.areEqual(this.getInputId(), step.getInputId())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Collection documents = this.acceptableDocuments;
        out.writeInt(documents.size());
        // Each document goes through writeParcelable, which records its class name before its
        // fields, so the reader can rebuild it without knowing the type in advance. An element
        // that is not Parcelable fails the cast with ClassCastException.
        Iterator iterator = documents.iterator();

        while (iterator.hasNext()) {
            Object document = iterator.next();
            out.writeParcelable((Parcelable) document, flags);
        }

        // These three values follow the last document, so the reader must consume exactly the
        // written number of documents before it reads them.
        out.writeInt(this.group);
        out.writeInt(this.isMeritBlockOmitable ? 1 : 0);
        out.writeString(this.inputId3);
    }

    public static final class DocumentVerificationStepCreator implements Parcelable.Creator<DocumentVerificationStep> {
        @NotNull
        @Override
        public final DocumentVerificationStep createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException. A
            // zero count skips the loop and yields an empty list.
            Collection documents = new ArrayList(size);

            for (int index = 0; index != size; ++index) {
                // Each document's recorded class is loaded through the class loader of
                // DocumentVerificationStep, so that loader must be able to see the type. A null
                // written for an element comes back as null in the list.
                Object document = parcel.readParcelable(DocumentVerificationStep.class.getClassLoader());
                documents.add(document);
            }

            List documentList = (List) documents;
            int group = parcel.readInt();
            boolean isMeritBlockOmitable;
            if (parcel.readInt() != 0) {
                isMeritBlockOmitable = true;
            } else {
                isMeritBlockOmitable = false;
            }

            return new DocumentVerificationStep(documentList, group, isMeritBlockOmitable, parcel.readString());
        }

        @NotNull
        @Override
        public final DocumentVerificationStep[] newArray(int size) {
            return new DocumentVerificationStep[size];
        }
    }
}
