/*
 * Stand-in replacement for CameraX (androidx.camera:camera-core), which no registry serves here: only what the
 * SDK needs to hand Preview.Builder.setResolutionSelector a selector (the stand-in streams its source at its own size).
 */
package androidx.camera.core.resolutionselector;

import android.util.Size;

/** A preferred resolution (bound size) and which other sizes may stand in for it. */
public final class ResolutionStrategy {
    public static final int FALLBACK_RULE_NONE = 0;
    public static final int FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER = 1;
    public static final int FALLBACK_RULE_CLOSEST_HIGHER = 2;
    public static final int FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER = 3;
    public static final int FALLBACK_RULE_CLOSEST_LOWER = 4;
    public static final ResolutionStrategy HIGHEST_AVAILABLE_STRATEGY = new ResolutionStrategy(null, FALLBACK_RULE_NONE);

    private final Size boundSize;
    private final int fallbackRule;

    public ResolutionStrategy(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }

    public Size getBoundSize() {
        return boundSize;
    }

    public int getFallbackRule() {
        return fallbackRule;
    }
}
