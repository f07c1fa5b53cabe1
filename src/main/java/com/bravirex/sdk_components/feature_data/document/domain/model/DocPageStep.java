/*
 * A parcelable value that pairs one document page with a group number, a preview path and a file
 * path. The constructor and copy reject a null page or path, while group is not range-checked.
 * writeToParcel writes the page, the group and the two paths in that order, and DocPageStepCreator
 * reads them back in the same order, so the two must change together. equals and hashCode both use
 * all four fields.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravirex.sdk_components.common.models.clean.DocPage;
import com.bravirex.sdk_components.common.models.clean.Document;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DocPageStep<T extends Document> implements Parcelable {
    /**
     * Android looks up this static field to rebuild steps from a Parcel, and the work is delegated
     * to DocPageStepCreator.
     */
    public static final Parcelable.Creator<DocPageStep<?>> CREATOR = new DocPageStepCreator();
    public final DocPage docPage;
    public final int group;
    public final String previewPath;
    public final String filePath;

    // Bits of mask select which values are taken from the given step instead of the arguments.
    public static DocPageStep copy$default(DocPageStep step, DocPage docPage, int group, String previewPath,
            String filePath, int mask, Object marker) {
        // Example: with mask 3 the result keeps this step's docPage and group and takes
        // previewPath and filePath from the arguments. The result is built through copy, so the
        // null checks still apply.
        return step.copy((mask & 1) != 0 ? step.docPage : docPage, (mask & 2) != 0 ? step.group : group,
                (mask & 4) != 0 ? step.previewPath : previewPath, (mask & 8) != 0 ? step.filePath : filePath);
    }

    /**
     * Returns a new step and leaves this one unchanged. The return type is raw, so the Document
     * type argument is not carried over.
     */
    public final DocPageStep copy(DocPage docPage, int group, String previewPath, String filePath) {
        Intrinsics.checkNotNullParameter(docPage, "docPage");
        Intrinsics.checkNotNullParameter(previewPath, "previewPath");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return new DocPageStep<>(docPage, group, previewPath, filePath);
    }

    public final DocPage getDocPage() {
        return docPage;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final int getGroup() {
        return group;
    }

    public final String getPreviewPath() {
        return previewPath;
    }

    /**
     * Intrinsics.checkNotNullParameter throws if docPage, previewPath or filePath is null. Group
     * accepts any int, including zero and negatives.
     */
    public DocPageStep(DocPage docPage, int group, String previewPath, String filePath) {
        Intrinsics.checkNotNullParameter(docPage, "docPage");
        Intrinsics.checkNotNullParameter(previewPath, "previewPath");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.docPage = docPage;
        this.group = group;
        this.previewPath = previewPath;
        this.filePath = filePath;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocPageStep)) {
            return false;
        }
        DocPageStep step = (DocPageStep) other;
        if (!Intrinsics.areEqual(docPage, step.docPage)) {
            return false;
        }
        if (group != step.group) {
            return false;
        }
        if (!Intrinsics.areEqual(previewPath, step.previewPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(filePath, step.filePath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual 31 multiplier, so equal steps always hash alike.
        // The calls assume non-null fields, which the constructor enforces.
        return ((docPage.hashCode() * 31 + group) * 31 + previewPath.hashCode()) * 31 + filePath.hashCode();
    }

    @Override
    public String toString() {
        return "DocPageStep(docPage=" + docPage + ", group=" + group + ", previewPath=" + previewPath
                + ", filePath=" + filePath + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is page, group, preview path, file path, and createFromParcel must read
        // in exactly this order or values land in the wrong fields.
        docPage.writeToParcel(out, flags);
        out.writeInt(group);
        out.writeString(previewPath);
        out.writeString(filePath);
    }

    public static final class DocPageStepCreator implements Parcelable.Creator {
        @Override
        public final DocPageStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString fills previewPath
            // and the second fills filePath, matching the write order.
            return new DocPageStep<>(DocPage.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final DocPageStep[] newArray(int size) {
            // Parcel calls this when it needs a typed array of steps.
            return new DocPageStep[size];
        }
    }
}
