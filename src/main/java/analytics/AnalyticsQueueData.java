/*
 * Holds a non-null event name and a nullable payload in final fields, with equality and hashing
 * defined over both fields.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsQueueData {
    public final Object data;
    public final String eventName;

    public AnalyticsQueueData(String eventName, Object obj) {
        // Only the name is checked; data may be null, and both equals and hashCode allow for that.
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        this.eventName = eventName;
        this.data = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsQueueData)) {
            return false;
        }
        AnalyticsQueueData analyticsQueueData = (AnalyticsQueueData) obj;
        return Intrinsics.areEqual(this.eventName, analyticsQueueData.eventName) && Intrinsics.areEqual(this.data, analyticsQueueData.data);
    }

    public final Object getData() {
        return this.data;
    }

    public final String getEventName() {
        return this.eventName;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the name's hash plus the payload's hash, with a null payload
        // counting as 0; for example, a name that hashes to 2 with null data gives 62.
        int result = this.eventName.hashCode() * 31;
        Object obj = this.data;
        return result + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public String toString() {
        return "AnalyticsQueueData(eventName=" + this.eventName + ", data=" + this.data + ')';
    }
}
