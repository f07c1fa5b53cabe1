/*
 * Converts device-information readers into the signal data models sent in API requests, one static
 * method per model. Most values are read straight from the reader passed in, with android.os.Build
 * filling in manufacturer, model and OS release. Numeric readings are turned into text with
 * String.valueOf. The methods share no state and can be called in any order; each rejects a null
 * reader before reading it.
 */
package app.mappers;

import android.os.Build;

import app.device.BatteryInfo;
import app.device.CpuCounter;
import app.device.DeviceInfo;
import com.bravirex.sdk_components.common.models.api.request.signals.AudioData;
import com.bravirex.sdk_components.common.models.api.request.signals.BatteryData;
import com.bravirex.sdk_components.common.models.api.request.signals.BlueToothData;
import com.bravirex.sdk_components.common.models.api.request.signals.CarrierData;
import com.bravirex.sdk_components.common.models.api.request.signals.DeviceData;
import com.bravirex.sdk_components.common.models.api.request.signals.DiscData;
import com.bravirex.sdk_components.common.models.api.request.signals.HardwareData;
import com.bravirex.sdk_components.common.models.api.request.signals.LocalData;
import com.bravirex.sdk_components.common.models.api.request.signals.NetworkData;
import com.bravirex.sdk_components.common.models.api.request.signals.ScreenData;
import com.bravirex.sdk_components.common.models.api.request.signals.SensorsData;
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo;
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo;
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo;
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo;
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo;
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo;
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo;
import kotlin.jvm.internal.Intrinsics;

public abstract class SignalsMapper {

    public static final NetworkData toNetworkData(NetworkInfo networkInfo) {
        Intrinsics.checkNotNullParameter(networkInfo, "<this>");
        // Only the cellular and Wi-Fi connection flags are read; the remaining constructor
        // arguments are fixed values.
        return new NetworkData(Boolean.valueOf(networkInfo.isCellularConnected()), Boolean.valueOf(networkInfo.isWifiConnected()), null, 4, null);
    }

    public static final BlueToothData toBlueToothData(BlueToothInfo blueToothInfo) {
        Intrinsics.checkNotNullParameter(blueToothInfo, "<this>");
        return new BlueToothData(Boolean.valueOf(blueToothInfo.isBluetoothEnabled()));
    }

    public static final SensorsData toSensorsData(SensorInfo sensorInfo) {
        Intrinsics.checkNotNullParameter(sensorInfo, "<this>");
        return new SensorsData(Boolean.valueOf(sensorInfo.hasAccelerometer()), Boolean.valueOf(sensorInfo.hasGyroscope()), Boolean.valueOf(sensorInfo.hasMagnetometer()), Boolean.valueOf(sensorInfo.hasMotionDetector()));
    }

    /**
     * Needs SystemInfo as well because the orientation name comes from it rather than from
     * DeviceInfo; manufacturer and model come from Build.
     */
    public static final DeviceData toDeviceData(DeviceInfo deviceInfo, SystemInfo systemInfo) {
        Intrinsics.checkNotNullParameter(deviceInfo, "<this>");
        Intrinsics.checkNotNullParameter(systemInfo, "systemInfo");
        return new DeviceData(Build.MANUFACTURER, Build.MODEL, deviceInfo.getAndroidId(), Boolean.valueOf(deviceInfo.isEmulator()), systemInfo.getOrientationName());
    }

    public static final BatteryData toBatteryData(BatteryInfo batteryInfo) {
        Intrinsics.checkNotNullParameter(batteryInfo, "<this>");
        // The level is converted to text, so a level of 85 is sent as "85", while the status is
        // passed as returned.
        return new BatteryData(String.valueOf(batteryInfo.getBatteryLevel()), batteryInfo.getBatteryStatus());
    }

    public static final ScreenData toScreenData(SystemInfo systemInfo) {
        Intrinsics.checkNotNullParameter(systemInfo, "<this>");
        // Width, height and brightness all go through String.valueOf, e.g. a width of 1080 becomes
        // "1080".
        return new ScreenData(String.valueOf(systemInfo.getScreenWidth()), String.valueOf(systemInfo.getScreenHeight()), String.valueOf(systemInfo.getScreenBrightness()));
    }

    public static final AudioData toAudioData(SystemInfo systemInfo) {
        Intrinsics.checkNotNullParameter(systemInfo, "<this>");
        // Volume level is sent as text, in the same way as the screen values.
        return new AudioData(String.valueOf(systemInfo.getVolumeLevel()));
    }

    public static final LocalData toLocalData(LocaleInfo localeInfo) {
        Intrinsics.checkNotNullParameter(localeInfo, "<this>");
        // Seven locale values are passed positionally in constructor order, with the metric flag
        // passed as returned rather than converted.
        return new LocalData(localeInfo.getLanguage(), localeInfo.getTimeZoneId(), localeInfo.getTimeZoneName(), localeInfo.getNetworkCountryIso(), localeInfo.getCurrencyCode(), localeInfo.getCurrencySymbol(), localeInfo.isMetricSystem());
    }

    public static final DiscData toDiscData(DiscInfo discInfo) {
        Intrinsics.checkNotNullParameter(discInfo, "<this>");
        // The disc values are already formatted strings from DiscInfo, so used, available and
        // total space are passed without conversion.
        return new DiscData(discInfo.getFormattedUsedSpace(), discInfo.getFormattedAvailableSpace(), discInfo.getFormattedTotalSpace());
    }

    /**
     * The OS version comes from Build.VERSION.RELEASE and the platform name is always "Android".
     * Boot time stays numeric, while the CPU count is turned into text.
     */
    public static final HardwareData toHardwareData(SystemInfo systemInfo, CpuCounter cpuCounter) {
        Intrinsics.checkNotNullParameter(systemInfo, "<this>");
        Intrinsics.checkNotNullParameter(cpuCounter, "cpuInfo");
        // Power-save state is boxed as a Boolean and total memory is passed as returned; a CPU
        // count of 8 becomes "8".
        return new HardwareData(Build.VERSION.RELEASE, Integer.valueOf(systemInfo.getBootTimeSeconds()), String.valueOf(cpuCounter.getCpuCount()), "Android", Boolean.valueOf(systemInfo.isPowerSaveMode()), systemInfo.getTotalMemory());
    }

    public static final CarrierData toCarrierData(CarrierInfo carrierInfo) {
        Intrinsics.checkNotNullParameter(carrierInfo, "<this>");
        // The SIP flag is boxed, and the operator name and SIM country code are passed as
        // returned.
        return new CarrierData(Boolean.valueOf(carrierInfo.isSipPhone()), carrierInfo.getNetworkOperatorName(), carrierInfo.getSimCountryIso());
    }
}
