/*
 * Exposes the SDK's caveat_regular font resource id to Java code.
 */
package res;

import com.bravirex.metamap_sdk.R;

/** Fonts. */
public final class Font {
    public static final int caveat_regular = R.font.caveat_regular;
}
