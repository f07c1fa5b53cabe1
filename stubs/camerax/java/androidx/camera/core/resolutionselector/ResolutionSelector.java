/*
 * Stand-in replacement for CameraX (androidx.camera:camera-core), which no registry serves here: only what the
 * SDK needs to hand Preview.Builder.setResolutionSelector a selector (the stand-in streams its source at its own size).
 */
package androidx.camera.core.resolutionselector;

/** The preferred aspect ratio and resolution of a use case's stream. */
public final class ResolutionSelector {
    private final AspectRatioStrategy aspectRatioStrategy;
    private final ResolutionStrategy resolutionStrategy;

    private ResolutionSelector(AspectRatioStrategy aspectRatioStrategy, ResolutionStrategy resolutionStrategy) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
    }

    public AspectRatioStrategy getAspectRatioStrategy() {
        return aspectRatioStrategy;
    }

    public ResolutionStrategy getResolutionStrategy() {
        return resolutionStrategy;
    }

    public static final class Builder {
        private AspectRatioStrategy aspectRatioStrategy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
        private ResolutionStrategy resolutionStrategy;

        public Builder setAspectRatioStrategy(AspectRatioStrategy aspectRatioStrategy) {
            this.aspectRatioStrategy = aspectRatioStrategy;
            return this;
        }

        public Builder setResolutionStrategy(ResolutionStrategy resolutionStrategy) {
            this.resolutionStrategy = resolutionStrategy;
            return this;
        }

        public ResolutionSelector build() {
            return new ResolutionSelector(aspectRatioStrategy, resolutionStrategy);
        }
    }
}
