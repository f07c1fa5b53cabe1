/*
 * Test-only Robolectric shadow of android.os.storage.StorageManager (whose system storage service is absent under
 * Robolectric: getUuidForPath fails on its empty volume list): the app's own directories are on the internal
 * storage, as /data is on a device, and the space they can take is the free space of the disk they are on.
 */
package vd;

import android.content.Context;
import android.os.storage.StorageManager;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(StorageManager.class)
public class ShadowStorageManager extends org.robolectric.shadows.ShadowStorageManager {

    @Implementation
    protected UUID getUuidForPath(File path) throws IOException {
        String data = dataDir().getCanonicalPath();
        String target = path.getCanonicalPath();
        if (target.equals(data) || target.startsWith(data + File.separator)) return StorageManager.UUID_DEFAULT;
        throw new FileNotFoundException("Failed to find a storage device for " + path);
    }

    @Implementation
    protected long getAllocatableBytes(UUID storageUuid) throws IOException {
        if (!StorageManager.UUID_DEFAULT.equals(storageUuid)) throw new FileNotFoundException("No storage " + storageUuid);
        return dataDir().getUsableSpace();
    }

    private static File dataDir() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getDataDir();
    }
}
