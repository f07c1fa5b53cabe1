/*
 * Decides whether a web container config needs the camera permission. Only a config whose input ID
 * equals one fixed InputIdType value gets a Permission that pairs that value with the Android
 * camera permission; any other config gets null.
 */
package app.permission;

import com.bravirex.sdk_components.common.models.clean.verification.InputIdType;
import com.bravirex.sdk_components.common.models.clean.web_config.Permission;
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig;

import kotlin.jvm.internal.Intrinsics;

public abstract class CameraPermissionKt {

    public static final Permission cameraPermission(WebContainerConfig webContainerConfig) {
        Intrinsics.checkNotNullParameter(webContainerConfig, "<this>");
        return Intrinsics.areEqual(webContainerConfig.getInputID(), InputIdType.IDEMIA_WEB_CONFIG_ID.getValue()) ? new Permission(
                InputIdType.IDEMIA_WEB_CONFIG_ID.getValue(),
                "android.permission.CAMERA"
        ) : null;
    }

}
