/*
 * Attaches one throwable to another as suppressed. It chooses between a direct addSuppressed call
 * and a reflective lookup based on the Android API level. AndroidSdk reads that level once through
 * reflection, so the class also loads where Android classes are absent.
 */
package exception;

import kotlin.jvm.internal.Intrinsics;

public class SuppressionStrategy {
    private final boolean isApiLevelAtLeast(int apiLevel) {
        Integer sdkInt = AndroidSdk.sdkInt;
        // An unknown level counts as new enough, so off Android the direct call is always taken.
        return sdkInt == null || sdkInt.intValue() >= apiLevel;
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed is only available from API 19; lower levels look the method up by
        // reflection.
        if (isApiLevelAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            // Any failure of the lookup or the invocation is swallowed, so the method returns
            // normally even when nothing was attached.
            try { Throwable.class.getMethod("addSuppressed", Throwable.class).invoke(cause, exception); } catch (Exception ignored) { }
        }
    }

    public static final class AndroidSdk {
        public static final AndroidSdk INSTANCE = new AndroidSdk();
        public static final Integer sdkInt;

        static {
            Object value;
            Integer num;
            try {
                value =
                        Class.forName("android.os.Build$VERSION")
                                .getField("SDK_INT")
                                .get(null);
            } catch (Throwable th) {
                value = null;
            }
            if (value instanceof Integer) {
                num = (Integer) value;
            } else {
                num = null;
            }
            // A level of zero or below is treated as unknown, the same as a missing class or a
            // field value that is not an Integer.
            sdkInt = (num == null || num.intValue() <= 0) ? null : num;
        }
    }
}
