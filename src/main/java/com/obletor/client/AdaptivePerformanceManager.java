package com.obletor.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class AdaptivePerformanceManager {
    public static boolean adaptiveThrottlingEnabled = true;
    
    // If dips under 55 FPS, throttle particle spawning
    public static boolean isCurrentlyThrottled = false;

    /**
     * Hysteresis: throttling starts below 55 FPS and stops only at 59 or more, so FPS hovering
     * between the two keeps the current state instead of flickering.
     */
    public static void tick() {
        if (!adaptiveThrottlingEnabled) {
            // Clears the flag so that turning the feature back on never starts in a stale
            // throttled state.
            isCurrentlyThrottled = false;
            return;
        }

        // Dynamically poll if FramePacingEngine detects dropping frames
        if (FramePacingEngine.currentFps < 55.0 && FramePacingEngine.lock60FpsEnabled) {
            isCurrentlyThrottled = true;
        } else if (FramePacingEngine.currentFps >= 59.0) {
            isCurrentlyThrottled = false;
        }
    }

    /**
     * Whether a particle at the given squared distance should render. If we are throttled, far away particles are skipped.
     */
    public static boolean shouldRenderDistantParticle(double distSq) {
        // The enabled flag is checked again because the flag can be toggled between ticks.
        if (adaptiveThrottlingEnabled && isCurrentlyThrottled) {
            // Only render near particles if throttled
            return distSq < 144.0; // Render particles only within 12 blocks
        }
        return true;
    }
}
