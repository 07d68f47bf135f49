package com.obletor.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MemoryStabilizer {
    public static boolean memoryOptimizationEnabled = true;

    private static long lastGcCheckTime = System.currentTimeMillis();
    
    // RAM stats
    public static long allocatedMb = 0;
    public static long usedMb = 0;
    public static int memoryPercent = 0;

    public static void tick() {
        if (!memoryOptimizationEnabled) return;

        long now = System.currentTimeMillis();
        
        // Check memory usage every 3 seconds to prevent dip
        if (now - lastGcCheckTime > 3000) {
            lastGcCheckTime = now;
            
            Runtime rt = Runtime.getRuntime();
            allocatedMb = rt.totalMemory() / (1024 * 1024);
            long freeMb = rt.freeMemory() / (1024 * 1024);
            // Whole MB are used, so truncation can shift the result by up to 1 MB.
            usedMb = allocatedMb - freeMb;
            // The percentage is of the max heap, so it reads high only once the heap cannot grow.
            memoryPercent = (int) ((usedMb * 100) / Math.max(1, rt.maxMemory() / (1024 * 1024)));

            // If heap use is > 88%, suggest a System.gc() proactively
            if (memoryPercent > 88) {
                System.gc();
            }
        }
    }
}
