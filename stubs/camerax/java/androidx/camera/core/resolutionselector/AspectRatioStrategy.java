/*
 * Stand-in replacement for CameraX (androidx.camera:camera-core), which no registry serves here: only what the
 * SDK needs to hand Preview.Builder.setResolutionSelector a selector (the stand-in streams its source at its own size).
 */
package androidx.camera.core.resolutionselector;

/** A preferred aspect ratio (0 = 4:3, 1 = 16:9, as androidx.camera.core.AspectRatio) and what to do without it. */
public final class AspectRatioStrategy {
    public static final int FALLBACK_RULE_NONE = 0;
    public static final int FALLBACK_RULE_AUTO = 1;
    public static final AspectRatioStrategy RATIO_4_3_FALLBACK_AUTO_STRATEGY = new AspectRatioStrategy(0, FALLBACK_RULE_AUTO);
    public static final AspectRatioStrategy RATIO_16_9_FALLBACK_AUTO_STRATEGY = new AspectRatioStrategy(1, FALLBACK_RULE_AUTO);

    private final int preferredAspectRatio;
    private final int fallbackRule;

    public AspectRatioStrategy(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }

    public int getPreferredAspectRatio() {
        return preferredAspectRatio;
    }

    public int getFallbackRule() {
        return fallbackRule;
    }
}
