/*
 * Pairs a document id with its URL, both required non-null strings, as a parcelable value with
 * field-based equality and hashing. ESignVerificationStep writes these objects inline through
 * writeToParcel and reads them back through CREATOR, so this class's write order defines part of
 * that step's parcel layout.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class DocToSign implements Parcelable {
    public static final Parcelable.Creator<DocToSign> CREATOR = new DocToSignCreator();
    public final String id;
    public final String url;

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    public DocToSign(@NotNull String id, @NotNull String url) {
        // Each check throws an exception naming the parameter when it is null, so no instance ever
        // holds a null id or url.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "DocToSign(id=" + this.id + ", url=" + this.url + ')';
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        // Example: id "a" and url "b" give 97 * 31 + 98 = 3105.
        return result * 31 + this.url.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof DocToSign) {
                DocToSign sign = (DocToSign) other;
                if (Intrinsics.areEqual(this.id, sign.id) && Intrinsics.areEqual(this.url, sign.url)) {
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
        // The id precedes the url, and createFromParcel reads them in that order. Reordering only
        // one side would silently swap the two fields.
        out.writeString(this.id);
        out.writeString(this.url);
    }

    public static final class DocToSignCreator implements Parcelable.Creator<DocToSign> {
        @NotNull
        @Override
        public final DocToSign createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The two readString calls run left to right, id then url. If either one yields null,
            // the constructor's null check throws.
            return new DocToSign(parcel.readString(), parcel.readString());
        }

        @NotNull
        @Override
        public final DocToSign[] newArray(int size) {
            return new DocToSign[size];
        }
    }
}
