/*
 * Maps a CameraX recording Quality to a ResolutionSelector with a target size and an aspect ratio,
 * so the preview matches the video being recorded.
 */
package camerautils

import android.util.Size
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.video.Quality

/** The preview resolution that goes with a recording quality. */
object ResolutionSelectors {
    fun forQuality(quality: Quality): ResolutionSelector {
        val resolutionStrategy = when (quality) {
            // CLOSEST_LOWER_THEN_HIGHER picks the closest size at or below the target, and only
            // goes above it when nothing smaller exists.
            Quality.SD -> ResolutionStrategy(Size(640, 480), ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER)
            Quality.HD -> ResolutionStrategy(Size(1280, 720), ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER)
            Quality.FHD -> ResolutionStrategy(Size(1920, 1080), ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER)
            Quality.UHD -> ResolutionStrategy(Size(3840, 2160), ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER)
            // LOWEST shares SD's 640x480 target, but searches upward from it, choosing the closest
            // size at or above that target.
            Quality.LOWEST -> ResolutionStrategy(Size(640, 480), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER)
            else -> ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY
        }
        // 640x480 is 4:3, so SD and LOWEST ask for 4:3. The other fixed sizes, such as 1920x1080,
        // are 16:9, and so is any other quality.
        val aspectRatioStrategy = if (quality == Quality.SD || quality == Quality.LOWEST) {
            AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY
        } else {
            AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY
        }
        return ResolutionSelector.Builder()
            .setAspectRatioStrategy(aspectRatioStrategy)
            .setResolutionStrategy(resolutionStrategy)
            .build()
    }
}
