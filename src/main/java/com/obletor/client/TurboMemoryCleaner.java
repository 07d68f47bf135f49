package com.obletor.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;

@Environment(EnvType.CLIENT)
public class TurboMemoryCleaner {
    public static boolean autoCleanupEnabled = true;
    
    // Memory clean thresholds
    private static long lastAutoCleanTime = System.currentTimeMillis();
    private static final long AUTO_CLEAN_INTERVAL_MS = 30000; // Clean at least every 30 sec

    // Stats
    public static long allocatedMb = 0;
    public static long usedMb = 0;
    public static int memoryPercent = 0;
    public static long lastFreedMb = 0;

    public static void tick(class_310 mc) {
        // Stats refresh every tick, even when cleanup is off, so displays stay current.
        Runtime rt = Runtime.getRuntime();
        allocatedMb = rt.totalMemory() / (1024 * 1024);
        long freeMb = rt.freeMemory() / (1024 * 1024);
        usedMb = allocatedMb - freeMb;
        memoryPercent = (int) ((usedMb * 100) / Math.max(1, allocatedMb));

        if (autoCleanupEnabled && TurboBoostEngine.turboBoostEnabled) {
            long now = System.currentTimeMillis();
            
            // 1. Scheduled Interval check
            // 2. Threshold check (if RAM used is 78% or more of the max heap)
            if ((usedMb * 100) / Math.max(1, rt.maxMemory() / (1024 * 1024)) >= 78 || (now - lastAutoCleanTime >= AUTO_CLEAN_INTERVAL_MS)) {
                // The timer resets on threshold cleans too, so the 30-second interval counts from
                // the last clean of either kind.
                lastAutoCleanTime = now;
                flushMemory(false); // Clean without aggressive player alerts to prevent chat spam
            }
        }
    }

    /**
     * Purge memory by suggesting System.gc(); returns the MB freed.
     */
    public static long flushMemory(boolean notifyPlayer) {
        Runtime rt = Runtime.getRuntime();
        // Only a hint, so the before and after values may barely differ.
        long beforeUsed = (rt.totalMemory() - rt.freeMemory()) / (1024 * 1024);

        // Suggest GC (this is only a hint to the JVM)
        System.gc();

        long afterUsed = (rt.totalMemory() - rt.freeMemory()) / (1024 * 1024);
        // Clamped at 0, because the heap may grow or fill between the two readings.
        long freed = Math.max(0, beforeUsed - afterUsed);
        lastFreedMb = freed;

        // Update percentages right away
        allocatedMb = rt.totalMemory() / (1024 * 1024);
        long freeMb = rt.freeMemory() / (1024 * 1024);
        usedMb = allocatedMb - freeMb;
        memoryPercent = (int) ((usedMb * 100) / Math.max(1, allocatedMb));

        if (notifyPlayer) {
            class_310 mc = class_310.method_1551();
            if (mc.field_1724 != null) {
                mc.field_1724.method_5783(class_3417.field_14627, 0.7f, 1.4f);
                mc.field_1724.method_7353(class_2561.method_43470("§a🧹 [RAM Cleaned]: §e" + freed + " MB §7freed! Current RAM: §b" + usedMb + "MB §7(" + memoryPercent + "%)"), true);
            }
        }

        return freed;
    }
}
