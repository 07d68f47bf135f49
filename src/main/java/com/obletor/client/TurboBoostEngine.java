package com.obletor.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_4063;
import net.minecraft.class_4066;
import net.minecraft.class_6597;

@Environment(EnvType.CLIENT)
public class TurboBoostEngine {
    public static boolean turboBoostEnabled = true;
    
    // Profile setting: 45, 60, 120 FPS
    public static int targetFpsProfile = 60;
    
    // Low render modifiers
    public static boolean heavyModProtector = true;
    public static boolean particleOptimizer = true;
    public static boolean fastCloudsFog = true;

    // Backup settings to restore when Turbo is OFF
    private static int savedFpsLimit = 60;
    private static double savedEntityDistance = 1.0;
    private static class_4066 savedParticles = class_4066.field_18197;
    private static class_4063 savedClouds = class_4063.field_18164;
    private static class_6597 savedChunkUpdates;
    private static boolean settingsSaved = false;

    /**
     * Settings are saved before applying changes so that restoreSettings brings back the user's
     * values and not turbo ones.
     */
    public static void init() {
        class_310 mc = class_310.method_1551();
        if (mc.field_1690 != null) {
            saveOriginalSettings(mc);
            if (turboBoostEnabled) {
                applyOptimizations(mc);
            }
        }
    }

    public static void saveOriginalSettings(class_310 mc) {
        // Only one snapshot is kept; later calls do nothing until turbo is turned on again, so
        // turbo values are never saved over the originals.
        if (!settingsSaved && mc.field_1690 != null) {
            savedFpsLimit = mc.field_1690.method_42524().method_41753();
            savedEntityDistance = mc.field_1690.method_42517().method_41753();
            savedParticles = mc.field_1690.method_42475().method_41753();
            savedClouds = mc.field_1690.method_42528().method_41753();
            savedChunkUpdates = mc.field_1690.method_41798().method_41753();
            settingsSaved = true;
        }
    }

    /**
     * Each step overwrites a user option directly, and a step that is turned off puts back the
     * saved value; restoreSettings reverts all the values that were saved.
     */
    public static void applyOptimizations(class_310 mc) {
        if (mc.field_1690 == null) return;

        // 1. FPS limit profile (45/60/120)
        mc.field_1690.method_42524().method_41748(targetFpsProfile);

        // 2. Heavy Mod Protector (lower entity distance scaling)
        if (heavyModProtector) {
            // 0.75 is a great balance. It saves CPU time on distant entities
            mc.field_1690.method_42517().method_41748(0.75);
        } else {
            mc.field_1690.method_42517().method_41748(savedEntityDistance);
        }

        // 3. Particle Optimizer
        if (particleOptimizer) {
            // Fewer particles help FPS by minimizing GPU batch calls
            mc.field_1690.method_42475().method_41748(class_4066.field_18198);
        } else {
            mc.field_1690.method_42475().method_41748(savedParticles);
        }

        // 4. Fast Clouds & Fog
        if (fastCloudsFog) {
            // Both values set here are restored on toggle-off.
            mc.field_1690.method_42528().method_41748(class_4063.field_18162);
            mc.field_1690.method_41798().method_41748(class_6597.field_34790);
        } else {
            mc.field_1690.method_42528().method_41748(savedClouds);
            mc.field_1690.method_41798().method_41748(savedChunkUpdates);
        }
    }

    /**
     * Does nothing unless a snapshot exists, so it never writes the default backup values over
     * real options.
     */
    public static void restoreSettings(class_310 mc) {
        if (mc.field_1690 == null || !settingsSaved) return;

        mc.field_1690.method_42524().method_41748(savedFpsLimit);
        mc.field_1690.method_42517().method_41748(savedEntityDistance);
        mc.field_1690.method_42475().method_41748(savedParticles);
        mc.field_1690.method_42528().method_41748(savedClouds);
        mc.field_1690.method_41798().method_41748(savedChunkUpdates);
    }

    public static void toggleTurboBoost(class_310 mc) {
        // The state is flipped before branching, so the branch shows the new state.
        turboBoostEnabled = !turboBoostEnabled;
        if (turboBoostEnabled) {
            // A new snapshot keeps what the player changed while turbo was off
            settingsSaved = false;
            saveOriginalSettings(mc);
            applyOptimizations(mc);
            // Play cool boost sound
            long freedMb = TurboMemoryCleaner.flushMemory(false);
            if (mc.field_1724 != null) {
                mc.field_1724.method_5783(class_3417.field_14709, 0.8f, 1.3f);
                mc.field_1724.method_7353(class_2561.method_43470("§6§l⚡ TURBO BOOST: §a§lON §7(Makkhan Smooth Mode Active!) §eRAM Freed: " + freedMb + "MB"), true);
            }
        } else {
            restoreSettings(mc);
            // Play deactivation sound
            if (mc.field_1724 != null) {
                mc.field_1724.method_5783(class_3417.field_14627, 0.7f, 0.8f);
                mc.field_1724.method_7353(class_2561.method_43470("§c§l⚡ TURBO BOOST: §7OFF (Vanilla Mode Restored)"), true);
            }
        }
    }

    /**
     * Any value outside the cycle, such as one set by other code, falls back to 60.
     */
    public static void cycleFpsProfile(class_310 mc) {
        // Cycle: 60 -> 45 -> 120 -> 60
        if (targetFpsProfile == 60) targetFpsProfile = 45;
        else if (targetFpsProfile == 45) targetFpsProfile = 120;
        else targetFpsProfile = 60;

        // While turbo is off, only the profile is stored; it is applied on the next
        // applyOptimizations.
        if (turboBoostEnabled && mc.field_1690 != null) {
            mc.field_1690.method_42524().method_41748(targetFpsProfile);
        }
    }

    public static String getProfileName() {
        return switch (targetFpsProfile) {
            case 45 -> "45 FPS (Potato PC Makkhan)";
            case 60 -> "60 FPS (Rock-Solid Makkhan)";
            case 120 -> "120 FPS (High Refresh)";
            // The default case covers values that came from outside the cycle.
            default -> targetFpsProfile + " FPS";
        };
    }
}
