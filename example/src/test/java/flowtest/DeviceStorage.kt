package flowtest

import android.os.storage.StorageManager
import java.io.File
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStorageManager

/**
 * Robolectric shadow (tests only): the app's files are on the device's internal storage, as on a device, where the
 * app's data lives under /data. Robolectric keeps them in a temporary folder and lists no volumes, so
 * StorageManager.getUuidForPath fails on every path. Use with @Config(shadows = [DeviceStorage::class]).
 */
@Implements(StorageManager::class)
class DeviceStorage : ShadowStorageManager() {
    @Implementation
    fun getUuidForPath(path: File): UUID = StorageManager.UUID_DEFAULT
}
