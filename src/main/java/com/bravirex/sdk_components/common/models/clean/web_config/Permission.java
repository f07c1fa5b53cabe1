/*
 * Pairs an input identifier with an Android manifest permission string and moves the pair through
 * a Parcel. writeToParcel writes inputID then manifestPermission, and Creator reads two strings
 * back in that same order into the constructor, which refuses nulls. Only the permission has a
 * getter; inputID is read through its public field.
 */
package com.bravirex.sdk_components.common.models.clean.web_config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class Permission implements Parcelable {
    public static final Parcelable.Creator<Permission> CREATOR = new Creator();
    public final String inputID;
    public final String manifestPermission;

    public final String getManifestPermission() {
        return this.manifestPermission;
    }

    public Permission(String inputID, String manifestPermission) {
        Intrinsics.checkNotNullParameter(inputID, "inputID");
        Intrinsics.checkNotNullParameter(manifestPermission, "manifestPermission");
        this.inputID = inputID;
        this.manifestPermission = manifestPermission;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Permission)) {
            return false;
        }
        Permission permission = (Permission) other;
        if (!Intrinsics.areEqual(this.inputID, permission.inputID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manifestPermission, permission.manifestPermission)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes with multiplier 31. For inputID "a" (hash 97) and
        // manifestPermission "b" (hash 98) the result is 97 * 31 + 98 = 3105.
        return (this.inputID.hashCode() * 31) + this.manifestPermission.hashCode();
    }

    public String toString() {
        return "Permission(inputID=" + this.inputID + ", manifestPermission=" + this.manifestPermission + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Both values are plain strings, so changing this write order without changing the reads
        // in createFromParcel would raise no error but would silently exchange the two fields.
        out.writeString(this.inputID);
        out.writeString(this.manifestPermission);
    }

    public static final class Creator implements Parcelable.Creator<Permission> {
        @Override
        public final Permission createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Permission(parcel.readString(), parcel.readString());
        }

        @Override
        public final Permission[] newArray(int size) {
            return new Permission[size];
        }
    }
}
