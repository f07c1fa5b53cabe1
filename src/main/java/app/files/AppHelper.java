/*
 * Collects stateless helpers for location features. They register a location permission request
 * and route its result to granted, denied or never-ask-again callbacks, check permission and GPS
 * state, open the app's system settings page, and show or dismiss a non-cancelable
 * location-fetching dialog. The class also reports device and OS names, converts seconds to
 * milliseconds and writes a StateFlow only on change. It keeps no fields of its own; callers hold
 * the returned launcher and dialog between calls.
 */
package app.files;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager;

import java.lang.reflect.Field;

import app.resources.Layout;
import app.resources.ViewIds;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppHelper {
    public static final AppHelper INSTANCE = new AppHelper();

    /**
     * Registers the request on the fragment and returns the launcher, which the caller later
     * launches with the permission. Activity Result registration must happen before the fragment
     * is started, so this belongs in fragment setup.
     */
    public final ActivityResultLauncher requestLocationPermission(
            Fragment fragment,
            String permission,
            Function1 handleGranted,
            Function1 handleDeny,
            Function1 handleNeverAskAgain
    ) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(handleGranted, "handleGranted");
        Intrinsics.checkNotNullParameter(handleDeny, "handleDeny");
        Intrinsics.checkNotNullParameter(handleNeverAskAgain, "handleNeverAskAgain");
        ActivityResultLauncher registerForActivityResult = fragment.registerForActivityResult(
                new RequestPermission(),
                isGranted -> onPermissionResult(handleGranted, permission, fragment, handleDeny,
                        handleNeverAskAgain, (Boolean) isGranted)
        );
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026        }\n        }\n    }");
        return registerForActivityResult;
    }

    /**
     * Chooses a callback from the result. A grant goes to handleGranted. A denial for which the
     * system still suggests a rationale goes to handleDeny, since the user can be asked again. A
     * denial with no rationale is treated as never ask again. Each callback receives the
     * permission string. requireActivity throws if the fragment is detached when the result
     * arrives.
     */
    public static final void onPermissionResult(
            Function1 handleGranted,
            String permission,
            Fragment fragment,
            Function1 handleDeny,
            Function1 handleNeverAskAgain,
            Boolean isGranted) {
        Intrinsics.checkNotNullParameter(handleGranted, "$handleGranted");
        Intrinsics.checkNotNullParameter(permission, "$permission");
        Intrinsics.checkNotNullParameter(fragment, "$this_askForLocation");
        Intrinsics.checkNotNullParameter(handleDeny, "$handleDeny");
        Intrinsics.checkNotNullParameter(handleNeverAskAgain, "$handleNeverAskAgain");
        Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
        if (isGranted.booleanValue()) {
            handleGranted.invoke(permission);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), permission)) {
            handleDeny.invoke(permission);
        } else {
            handleNeverAskAgain.invoke(permission);
        }
    }

    public final String deviceName() {
        // Joins manufacturer and model with one space, so manufacturer M and model X give "M X".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public final String getVersionCodeName() {
        try {
            // Scans the public constants of Build.VERSION_CODES for the first whose int value
            // equals the running SDK level and returns its name; no match, or any reflection
            // failure, yields UNKNOWN.
            Field[] fields = Build.VERSION_CODES.class.getFields();
            Intrinsics.checkNotNullExpressionValue(fields, "Build.VERSION_CODES::class.java.fields");
            int length = fields.length;
            int i = 0;
            Field field;
            // finds the VERSION_CODES constant matching the running SDK level
            while (true) {
                if (i >= length) {
                    field = null;
                    break;
                }
                field = fields[i];
                if (field.getInt(Build.VERSION_CODES.class) == Build.VERSION.SDK_INT) {
                    break;
                }
                i += 1;
            }
            String name = field == null ? null : field.getName();
            if (name == null) {
                return "UNKNOWN";
            }
            return name;
        } catch (Exception ignored) {
            return "UNKNOWN";
        }
    }

    public final int toMillis(int seconds) {
        return seconds * 1000;
    }

    public final long nowMillis() {
        return System.currentTimeMillis();
    }

    public final void setIfChanged(MutableStateFlow mutableStateFlow, Object value) {
        Intrinsics.checkNotNullParameter(mutableStateFlow, "<this>");
        // The equality check is null-safe, so an equal value, including null against null, causes
        // no write.
        if (!Intrinsics.areEqual(mutableStateFlow.getValue(), value)) {
            mutableStateFlow.setValue(value);
        }
    }

    public final boolean hasFineLocationPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Below API 23 permissions are granted at install time, so true is returned without a
        // check; otherwise 0 is PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            return true;
        }
        return false;
    }

    public final boolean isGpsEnabled(LocationManager locationManager) {
        Intrinsics.checkNotNullParameter(locationManager, "<this>");
        boolean enabled = false;
        // Any exception from the provider query is swallowed and reported as disabled.
        try {
            enabled = locationManager.isProviderEnabled("gps");
        } catch (Exception ignored) {
        }
        return enabled;
    }

    public final void openAppSettings(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package-scheme URI points the settings screen at this app's own details page;
        // requireContext throws if the fragment is detached.
        intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivity(intent);
    }

    /**
     * Returns the dialog the caller should keep. With show true, an already showing dialog is
     * returned as is; otherwise a new, shown dialog replaces it. With show false, the given dialog
     * is dismissed and still returned, and null stays null.
     */
    public final Dialog toggleLocationDialog(
            Fragment fragment,
            Dialog dialog,
            boolean show,
            AppearanceManager appearanceManager
    ) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(appearanceManager, "appearanceManager");
        if (show) {
            boolean isShowing = false;
            if (dialog != null && dialog.isShowing()) {
                isShowing = true;
            }
            if (!isShowing) {
                dialog = createLocationDialog(fragment, appearanceManager);
            }
        } else if (dialog != null) {
            dialog.dismiss();
        }
        return dialog;
    }

    public final Dialog createLocationDialog(Fragment fragment, AppearanceManager appearanceManager) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        View dialogView = fragment.getLayoutInflater().inflate(Layout.metamap_location_fetching_dialog, null);
        builder.setView(dialogView);
        Intrinsics.checkNotNullExpressionValue(dialogView, "dialogView");
        appearanceManager.applyStyle(dialogView);
        ((ImageView) dialogView.findViewById(ViewIds.ivLocationFetch)).setColorFilter(appearanceManager.getColors().getMainColor());
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "dialogBuilder.create()");
        // Both flags stop the user from closing the dialog by back press or outside tap, so it has
        // to be dismissed in code, for example through toggleLocationDialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // The dialog is shown here, so callers receive one that is already visible.
        dialog.show();
        return dialog;
    }
}
