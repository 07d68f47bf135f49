package com.obletor.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class FramePacingEngine {
    public static boolean lock60FpsEnabled = true;
    
    // Track frame timings
    private static long lastFrameNs = System.nanoTime();
    public static double currentFps = 60.0;
    public static double currentFrameTimeMs = 16.6;
    public static int smoothnessScore = 100;

    // Frames counted since the last FPS update
    private static int frameCount = 0;
    private static long lastFpsUpdateNs = System.nanoTime();

    // Consistency tracking
    private static int smoothFramesCount = 0;
    private static int totalFramesCount = 0;

    /**
     * Called every frame to measure FPS, frame time and pacing smoothness.
     */
    public static void onFrame() {
        long now = System.nanoTime();
        // The first call measures from class load, so its duration can be huge; the range check
        // below filters it out.
        long frameDurationNs = now - lastFrameNs;
        lastFrameNs = now;

        double frameMs = frameDurationNs / 1_000_000.0;
        // Only the displayed frame time is filtered; the smoothness check below still counts
        // out-of-range frames.
        if (frameMs > 0.1 && frameMs < 500.0) { // Ignore loading screen huge gaps
            currentFrameTimeMs = frameMs;
        }

        // Target MS based on profile (60 fps = 16.6ms)
        double targetMs = 1000.0 / Math.max(1, TurboBoostEngine.targetFpsProfile);

        // Smoothness check: how close is this frame to the target pacing?
        if (Math.abs(frameMs - targetMs) <= 4.0) {
            // A frame counts as smooth within ±4 ms of target; at 60 FPS that is about 12.7–20.7
            // ms.
            smoothFramesCount++;
        }
        totalFramesCount++;

        // Compute FPS every 1 second
        frameCount++;
        // The counted frames in a window of at least one second become the FPS, so 58 frames in
        // 1.02 s reads as 58.
        if (now - lastFpsUpdateNs >= 1_000_000_000L) {
            currentFps = frameCount;
            
            // Calculate smoothness percentage (e.g. if 100 frames, how many were within pace?)
            if (totalFramesCount > 0) {
                // Example: 90 of 100 frames within pace gives 90. The min() is defensive, since
                // smooth frames cannot exceed total frames.
                smoothnessScore = Math.min(100, (smoothFramesCount * 100) / totalFramesCount);
            }

            frameCount = 0;
            smoothFramesCount = 0;
            totalFramesCount = 0;
            lastFpsUpdateNs = now;
        }
    }

}
