/*
 * Describes one web-container entry: an input ID, three URI strings and a BEFORE/AFTER position,
 * carried through a Parcel. writeToParcel emits the four strings followed by the Order constant's
 * name, and Creator reads them back in that sequence, rebuilding the enum with Order.valueOf. The
 * constructor rejects a null in any of the five values. The enum's lowercase value strings are a
 * separate mapping used by OrderCompanion.fromValue, not by parcelling.
 */
package com.bravirex.sdk_components.common.models.clean.web_config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class WebContainerConfig implements Parcelable {
    public static final Parcelable.Creator<WebContainerConfig> CREATOR = new Creator();
    public final String iconURI;
    public final String inputID;
    public final Order order;
    public final String retrievingURI;
    public final String translationURI;

    /**
     * Each constant has two spellings: its name (BEFORE, AFTER), which is what parcels carry, and
     * its lowercase value ("before", "after"), which getValue returns and fromValue matches.
     */
    public enum Order {
        BEFORE("before"),
        AFTER("after");

        public static final OrderCompanion Companion = new OrderCompanion(null);
        public final String value;

        public final String getValue() {
            return this.value;
        }

        Order(String value) {
            this.value = value;
        }

        public static final class OrderCompanion {
            public OrderCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public OrderCompanion() {
            }

            // Returns null when no constant has the given value.
            public final Order fromValue(String value) {
                Order order;
                Order[] values = Order.values();
                int length = values.length;
                int index = 0;
                // Scans the constants in declaration order and stops at the first whose value
                // equals the argument, and a null argument matches nothing because no constant's
                // value is null. Example: "after" stops at index 1 and returns AFTER. "AFTER" runs
                // off the end and yields null because the comparison is case-sensitive.
                while (true) {
                    if (index >= length) {
                        order = null;
                        break;
                    }
                    order = values[index];
                    if (Intrinsics.areEqual(order.getValue(), value)) {
                        break;
                    }
                    index++;
                }
                return order;
            }
        }
    }

    public final String getIconURI() {
        return this.iconURI;
    }

    public final String getInputID() {
        return this.inputID;
    }

    public final Order getOrder() {
        return this.order;
    }

    public final String getRetrievingURI() {
        return this.retrievingURI;
    }

    public final String getTranslationURI() {
        return this.translationURI;
    }

    public WebContainerConfig(String inputID, String iconURI, String retrievingURI, String translationURI, Order order) {
        Intrinsics.checkNotNullParameter(inputID, "inputID");
        Intrinsics.checkNotNullParameter(iconURI, "iconURI");
        Intrinsics.checkNotNullParameter(retrievingURI, "retrievingURI");
        Intrinsics.checkNotNullParameter(translationURI, "translationURI");
        Intrinsics.checkNotNullParameter(order, "order");
        this.inputID = inputID;
        this.iconURI = iconURI;
        this.retrievingURI = retrievingURI;
        this.translationURI = translationURI;
        this.order = order;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebContainerConfig)) {
            return false;
        }
        WebContainerConfig webContainerConfig = (WebContainerConfig) other;
        if (!Intrinsics.areEqual(this.inputID, webContainerConfig.inputID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconURI, webContainerConfig.iconURI)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retrievingURI, webContainerConfig.retrievingURI)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationURI, webContainerConfig.translationURI)) {
            return false;
        }
        // Enum constants each exist once, so comparing order by reference is enough here.
        return this.order == webContainerConfig.order;
    }

    public int hashCode() {
        // Folds the five hashes with multiplier 31 in field order, so configs that are equal under
        // equals produce equal hashes.
        return (((((((this.inputID.hashCode() * 31) + this.iconURI.hashCode()) * 31) + this.retrievingURI.hashCode()) * 31) + this.translationURI.hashCode()) * 31) + this.order.hashCode();
    }

    public String toString() {
        return "WebContainerConfig(inputID=" + this.inputID + ", iconURI=" + this.iconURI + ", retrievingURI=" + this.retrievingURI + ", translationURI=" + this.translationURI + ", order=" + this.order + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.inputID);
        out.writeString(this.iconURI);
        out.writeString(this.retrievingURI);
        out.writeString(this.translationURI);
        // Writes the constant's name, for example "BEFORE", not its value "before". The read
        // side's Order.valueOf accepts only the name and throws IllegalArgumentException for any
        // other string.
        out.writeString(this.order.name());
    }

    public static final class Creator implements Parcelable.Creator<WebContainerConfig> {
        @Override
        public final WebContainerConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Four readString calls fill the string parameters positionally in write order, and
            // the fifth string goes through Order.valueOf. A parcel written with a different
            // layout therefore fails here or yields shuffled URIs.
            return new WebContainerConfig(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), Order.valueOf(parcel.readString()));
        }

        @Override
        public final WebContainerConfig[] newArray(int size) {
            return new WebContainerConfig[size];
        }
    }
}
