/*
 * Contract for screens that set up a toolbar and a "powered by" view; ToolbarHostDefaults supplies
 * default bodies that implementations can delegate to.
 */
package verification;

import android.view.View;

import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar;

import kotlin.jvm.internal.Intrinsics;

public interface ToolbarHost {

    abstract class ToolbarHostDefaults {
        /**
         * The default only rejects a null poweredBy and otherwise leaves the view as it is.
         */
        public static void initPoweredByView(ToolbarHost toolbarHost, View poweredBy, boolean isLightTheme) {
            Intrinsics.checkNotNullParameter(poweredBy, "poweredBy");
        }

        /**
         * Bit 1 of mask (value 2) marks isLightTheme as omitted, which defaults it to true. A non-null
         * marker always throws.
         */
        public static void initPoweredByViewDefault(
                ToolbarHost toolbarHost, View view, boolean isLightTheme, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: initPoweredByView");
            }
            if ((mask & 2) != 0) {
                isLightTheme = true;
            }
            // The call is dispatched through the interface, so an implementation's override runs
            // instead of the default above.
            toolbarHost.initPoweredByView(view, isLightTheme);
        }
    }

    void initPoweredByView(View view, boolean isLightTheme);

    void initToolbar(MetamapToolbar metamapToolbar);
}
