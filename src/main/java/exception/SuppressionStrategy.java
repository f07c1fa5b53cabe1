package exception;

import hj.o_2;

public abstract class SuppressionStrategy extends aj.a_2 {
    private final boolean isApiLevelAtLeast(int apiLevel) {
        Integer num = AndroidSdk.sdkInt;
        // An unknown SDK level, either off Android or unreadable, counts as new enough.
        return num == null || num.intValue() >= apiLevel;
    }

    @Override // aj.a_2
    public void a(Throwable cause, Throwable exception) {
        o_2.e(cause, "cause");
        o_2.e(exception, "exception");
        // Throwable.addSuppressed is only available from API 19; lower levels use the superclass
        // path.
        if (isApiLevelAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.a(cause, exception);
        }
    }

    public static final class AndroidSdk {
        public static final AndroidSdk INSTANCE = new AndroidSdk();
        public static final Integer sdkInt;

        static {
            Object value;
            Integer num;
            try {
                // Reflection lets this class load without android.os.Build present. Any failure
                // leaves sdkInt null.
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
            // Zero or negative values are treated as unknown.
            sdkInt = (num == null || num.intValue() <= 0) ? null : num;
        }
    }
}
