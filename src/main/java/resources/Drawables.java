package resources;

import com.bravirex.metamap_sdk.R;

/** Raw resources (the liveness hint video). */
public final class Drawables {
    public static final int ic_liveness = R.raw.ic_liveness;
}
