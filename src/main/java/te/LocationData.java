package te;

/**
 * What the location step uploads: a fix (accuracy in metres, latitude, longitude) or, when the step is
 * skipped, no fix (nulls); with the time, the device name and the OS version.
 */
public final class LocationData {
    public final Float accuracy;
    public final Float latitude;
    public final Float longitude;
    public final long timestamp;
    public final String device;
    public final String version;

    public LocationData(Float accuracy, Float latitude, Float longitude, long timestamp, String device, String version) {
        this.accuracy = accuracy;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
        this.device = device;
        this.version = version;
    }

    public String toString() {
        return "LocationData(accuracy=" + accuracy + ", latitude=" + latitude + ", longitude=" + longitude + ", timestamp=" + timestamp + ", device=" + device + ", version=" + version + ')';
    }
}
