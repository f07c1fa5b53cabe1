/*
 * Gathers device, Bluetooth, network, locale, carrier, hardware, screen, sensor, audio, disc,
 * battery and app-version data into one SignalsDataBody keyed by the verification id. Each source
 * goes through its own SignalsMapper function. The body is encoded with kotlinx.serialization,
 * then parsed again into an org.json JSONObject, and paired with the event name.
 */
package app.signals

import app.device.BatteryInfo
import app.device.CpuCounter
import app.device.DeviceInfo
import app.mappers.SignalsMapper
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.models.api.request.signals.ApplicationData
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsData
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsDataBody
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.json.JSONObject
import version.VersionReporter
import kotlin.reflect.typeOf

/**
 * Builds the device-signals event sent on the stats socket once per verification.
 */
internal class SignalsManager(
    private val blueToothInfo: BlueToothInfo,
    private val deviceInfo: DeviceInfo,
    private val networkInfo: NetworkInfo,
    private val localeInfo: LocaleInfo,
    private val carrierInfo: CarrierInfo,
    private val systemInfo: SystemInfo,
    private val sensorInfo: SensorInfo,
    private val discInfo: DiscInfo,
    private val batteryInfo: BatteryInfo,
    private val cpuInfo: CpuCounter,
    private val environment: Environment,
) {
    /**
     * The sources are read again on every call and nothing is cached, so two calls for the same id
     * can give different values.
     */
    fun createEvent(verificationId: String): Pair<String, JSONObject> {
        // The SignalsData arguments are positional, so their order must match its constructor.
        // systemInfo feeds four of them: device, hardware, screen and audio.
        val body = SignalsDataBody(
            verificationId,
            SignalsData(
                SignalsMapper.toDeviceData(deviceInfo, systemInfo),
                SignalsMapper.toBlueToothData(blueToothInfo),
                SignalsMapper.toNetworkData(networkInfo),
                SignalsMapper.toLocalData(localeInfo),
                SignalsMapper.toCarrierData(carrierInfo),
                SignalsMapper.toHardwareData(systemInfo, cpuInfo),
                SignalsMapper.toScreenData(systemInfo),
                SignalsMapper.toSensorsData(sensorInfo),
                SignalsMapper.toAudioData(systemInfo),
                SignalsMapper.toDiscData(discInfo),
                SignalsMapper.toBatteryData(batteryInfo),
                ApplicationData(VersionReporter.getVersion()),
            )
        )
        // The serializer is looked up at runtime from the reified type; if SignalsDataBody has no
        // serializer this throws SerializationException. The JSON string is then parsed into the
        // JSONObject the caller receives.
        val json = Json.encodeToString(serializer(typeOf<SignalsDataBody>()), body)
        return EVENT_NAME to JSONObject(json)
    }

    companion object {
        /**
         * The event name the pair carries alongside the JSON payload.
         */
        private const val EVENT_NAME = "signals"
    }
}
