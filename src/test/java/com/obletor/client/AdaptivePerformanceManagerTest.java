/*
 * Writes FramePacingEngine's static fields directly, runs single ticks at chosen frame rates, and
 * reads back the manager's throttle flag and its particle distance answer.
 */
package com.obletor.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obletor.Game;

import org.junit.jupiter.api.Test;

class AdaptivePerformanceManagerTest {
    /**
     * Sets the FPS the manager reads, plays one tick, and returns the flag as that tick left it.
     */
    private static boolean throttledAfterATickAt(double fps) throws Exception {
        FramePacingEngine.currentFps = fps;
        Game.play("tick");
        return AdaptivePerformanceManager.isCurrentlyThrottled;
    }

    @Test
    void throttlesUnder55WithTheLockOnHoldsUntil59AndThenSkipsOnlyFarParticles() throws Exception {
        // With the lock off, even 50 FPS does not throttle.
        FramePacingEngine.lock60FpsEnabled = false;
        assertFalse(throttledAfterATickAt(50));
        FramePacingEngine.lock60FpsEnabled = true;
        assertTrue(throttledAfterATickAt(54));
        // 57 lies between the bounds, so the earlier state holds: on after 54, off after 59.
        assertTrue(throttledAfterATickAt(57));
        assertFalse(throttledAfterATickAt(59));
        assertFalse(throttledAfterATickAt(57));

        assertTrue(throttledAfterATickAt(50));
        // Distances are squared: 13 blocks away is dropped and 11 kept.
        assertFalse(AdaptivePerformanceManager.shouldRenderDistantParticle(13 * 13));
        assertTrue(AdaptivePerformanceManager.shouldRenderDistantParticle(11 * 11));

        // With the feature off, the flag clears even at 50 FPS and every distance passes.
        AdaptivePerformanceManager.adaptiveThrottlingEnabled = false;
        assertFalse(throttledAfterATickAt(50));
        assertTrue(AdaptivePerformanceManager.shouldRenderDistantParticle(13 * 13));
    }
}
