/*
 * Draws a 180 by 34 status card in the top-right corner showing the turbo state, the frame rate
 * against the target profile, and memory use. It reads static values kept by TurboBoostEngine,
 * FramePacingEngine and TurboMemoryCleaner. render is static and draws nothing while showHud is
 * false or under the early-return check below. The three text rows sit 10 pixels apart.
 */
package com.obletor.client.gui;

import com.obletor.client.FramePacingEngine;
import com.obletor.client.TurboBoostEngine;
import com.obletor.client.TurboMemoryCleaner;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class ObleTorHUD {

    /**
     * Shared with ObleTorConfigScreen, whose button flips it; it starts true, so the card shows by
     * default.
     */
    public static boolean showHud = true;

    public static void render(class_332 guiGraphics) {
        if (!showHud) return;

        class_310 mc = class_310.method_1551();
        // Only render in-game while the HUD is visible
        if (mc.field_1690.field_1842 || mc.field_1724 == null) return;

        // The card is anchored to the right edge: with a width of 480, startX = 480 - 180 - 8 =
        // 292, an 8-pixel margin matching startY.
        int screenW = mc.method_22683().method_4486();
        int boxWidth = 180;
        int boxHeight = 34;

        int startX = screenW - boxWidth - 8;
        int startY = 8;

        // Background card and outline
        int outlineColor = TurboBoostEngine.turboBoostEnabled ? 0xFFFFD700 : 0xFF4A5568;
        guiGraphics.method_25294(startX, startY, startX + boxWidth, startY + boxHeight, 0xDD0D1322);
        guiGraphics.method_49601(startX, startY, boxWidth, boxHeight, outlineColor);

        // Row 1: Turbo Boost Status
        if (TurboBoostEngine.turboBoostEnabled) {
            String turboText = "§6§l⚡ TURBO BOOST §a§l[MAKKHAN]";
            guiGraphics.method_51433(mc.field_1772, turboText, startX + 6, startY + 4, 0xFFFFFFFF, false);

            // Smoothness Badge Score
            String scoreText = "§e" + FramePacingEngine.smoothnessScore + "%";
            // The score is right-aligned by subtracting its measured width plus a 6-pixel margin
            // from the card's right edge.
            guiGraphics.method_51433(mc.field_1772, scoreText, startX + boxWidth - mc.field_1772.method_1727(scoreText) - 6, startY + 4, 0xFFFFFFFF, false);
        } else {
            String turboText = "§7⚡ TURBO BOOST §c[OFF - F7]";
            guiGraphics.method_51433(mc.field_1772, turboText, startX + 6, startY + 4, 0xFFAAAAAA, false);
        }

        // Row 2: FPS & Frame Time
        String fpsStr = String.format("%.0f", FramePacingEngine.currentFps);
        // The text is rounded but the color test uses the raw value: green at or above the target
        // minus 3, yellow from 35, red below. With a target of 60, 56.6 shows as 57 yet is yellow.
        // With a target of 30 the green cutoff of 27 is under 35, so no value is yellow and
        // anything under 27 is red.
        String msStr = String.format("%.1f", FramePacingEngine.currentFrameTimeMs);
        
        // Format colors based on how close FPS is to target
        String fpsColor = FramePacingEngine.currentFps >= TurboBoostEngine.targetFpsProfile - 3 ? "§a" :
                          (FramePacingEngine.currentFps >= 35 ? "§e" : "§c");

        String line2 = "§fFPS: " + fpsColor + fpsStr + "§7/" + TurboBoostEngine.targetFpsProfile + " §7(" + msStr + "ms)";
        guiGraphics.method_51433(mc.field_1772, line2, startX + 6, startY + 14, 0xFFFFFFFF, false);

        // Row 3: RAM Allocation
        String memStr = TurboMemoryCleaner.usedMb + "MB (" + TurboMemoryCleaner.memoryPercent + "%)";
        // Below 65 percent is green, below 80 is yellow, and anything else is red; for example 72
        // is yellow and 80 is red.
        String memColor = TurboMemoryCleaner.memoryPercent < 65 ? "§a" :
                          (TurboMemoryCleaner.memoryPercent < 80 ? "§e" : "§c");

        String line3 = "§fRAM: " + memColor + memStr + " §8[F6 Clean]";
        guiGraphics.method_51433(mc.field_1772, line3, startX + 6, startY + 24, 0xFFFFFFFF, false);
    }
}
