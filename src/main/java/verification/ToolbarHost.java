package verification;

import android.view.View;

import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar;

import kotlin.jvm.internal.Intrinsics;

public interface ToolbarHost {

    abstract class ToolbarHostDefaults {
        public static void initPoweredByView(ToolbarHost toolbarHost, View poweredBy, boolean z) {
            Intrinsics.checkNotNullParameter(poweredBy, "poweredBy");
        }

        /**
         * Bit 1 of mask i (value 2) marks z as omitted, which defaults it to true. A non-null obj
         * always throws.
         */
        public static void initPoweredByViewDefault(
                ToolbarHost toolbarHost, View view, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: initPoweredByView");
            }
            if ((i & 2) != 0) {
                z = true;
            }
            toolbarHost.initPoweredByView(view, z);
        }
    }

    void initPoweredByView(View view, boolean z);

    void initToolbar(MetamapToolbar metamapToolbar);
}
