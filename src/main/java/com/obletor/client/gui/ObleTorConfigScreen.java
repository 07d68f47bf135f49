/*
 * Builds a centered 260 by 240 configuration panel whose buttons read and flip static flags held
 * in TurboBoostEngine, DynamicBackgroundManager and ObleTorHUD, and trigger a RAM flush through
 * TurboMemoryCleaner. method_25426 lays out the buttons and takes each label from the current flag
 * values. Every button callback except the close one re-runs method_25426, so the labels are
 * rebuilt from the new state. method_25394 draws the panel behind the widgets with the same size
 * and centering arithmetic, so the two methods must change together.
 */
package com.obletor.client.gui;

import com.obletor.client.DynamicBackgroundManager;
import com.obletor.client.TurboBoostEngine;
import com.obletor.client.TurboMemoryCleaner;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ObleTorConfigScreen extends class_437 {

    public ObleTorConfigScreen() {
        super(class_2561.method_43470("ObleTor Turbo Boost & Smoothness Config"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        this.method_37067();

        // These dimensions and the centering below are repeated in method_25394, and if they drift
        // apart the buttons will sit off the drawn panel; with a screen width of 480, startX =
        // (480 - 260) / 2 = 110.
        int menuWidth = 260;
        int menuHeight = 240;
        int startX = (this.field_22789 - menuWidth) / 2;
        int startY = (this.field_22790 - menuHeight) / 2;

        // Rows start 32 pixels down, below the title bar drawn from startY + 4 to startY + 24, and
        // step 22 pixels so each 20-pixel button leaves a 2-pixel gap; the seven toggle rows land
        // at offsets 32, 54, 76, 98, 120, 142 and 164.
        int rowY = startY + 32;
        int rowH = 22;

        // 1. Turbo Boost Master Toggle Button
        String turboLabel = TurboBoostEngine.turboBoostEnabled
                ? "§6§l⚡ TURBO BOOST: §a§l[ON - MAKKHAN SMOOTH]"
                : "§7⚡ TURBO BOOST: §c[OFF - VANILLA]";
        // Toggle buttons span menuWidth - 30 = 230 pixels starting 15 in, leaving a 15-pixel
        // margin on both sides of the panel.
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470(turboLabel),
                btn -> {
                    // The label string is fixed when the button is built, so it changes only
                    // because the next line rebuilds the buttons after the toggle.
                    TurboBoostEngine.toggleTurboBoost(class_310.method_1551());
                    this.method_25426(); // Refresh button labels
                }
        ).method_46434(startX + 15, rowY, menuWidth - 30, 20).method_46431());

        rowY += rowH;

        // 2. FPS Profile Cycler Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("🎯 Target FPS: §e[" + TurboBoostEngine.getProfileName() + "]"),
                btn -> {
                    // The label shows getProfileName() as it was read at build time, so the
                    // rebuild on the next line is what shows the newly cycled profile.
                    TurboBoostEngine.cycleFpsProfile(class_310.method_1551());
                    this.method_25426();
                }
        ).method_46434(startX + 15, rowY, menuWidth - 30, 20).method_46431());

        rowY += rowH;

        // 3. Heavy Mod Protector
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("🛡️ Heavy Mod Entity Scaling: " + (TurboBoostEngine.heavyModProtector ? "§a[75% Smooth]" : "§7[100% Vanilla]")),
                btn -> {
                    TurboBoostEngine.heavyModProtector = !TurboBoostEngine.heavyModProtector;
                    // While turbo is off only the flag flips and no applyOptimizations pass runs;
                    // the particle and cloud toggles below follow the same rule.
                    if (TurboBoostEngine.turboBoostEnabled) {
                        TurboBoostEngine.applyOptimizations(class_310.method_1551());
                    }
                    this.method_25426();
                }
        ).method_46434(startX + 15, rowY, menuWidth - 30, 20).method_46431());

        rowY += rowH;

        // 4. Particle Reducer
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("✨ Particle Reducer: " + (TurboBoostEngine.particleOptimizer ? "§a[DECREASED]" : "§7[ALL]")),
                btn -> {
                    TurboBoostEngine.particleOptimizer = !TurboBoostEngine.particleOptimizer;
                    if (TurboBoostEngine.turboBoostEnabled) {
                        TurboBoostEngine.applyOptimizations(class_310.method_1551());
                    }
                    this.method_25426();
                }
        ).method_46434(startX + 15, rowY, menuWidth - 30, 20).method_46431());

        rowY += rowH;

        // 5. Fast Clouds & Fog
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("☁️ Fast Clouds & Fog: " + (TurboBoostEngine.fastCloudsFog ? "§a[OPTIMIZED]" : "§7[VANILLA]")),
                btn -> {
                    TurboBoostEngine.fastCloudsFog = !TurboBoostEngine.fastCloudsFog;
                    if (TurboBoostEngine.turboBoostEnabled) {
                        TurboBoostEngine.applyOptimizations(class_310.method_1551());
                    }
                    this.method_25426();
                }
        ).method_46434(startX + 15, rowY, menuWidth - 30, 20).method_46431());

        rowY += rowH;

        // 6. Dynamic Background Sleep Throttle
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("💤 Background FPS Saver: " + (DynamicBackgroundManager.backgroundThrottleEnabled ? "§a[ENABLED]" : "§c[DISABLED]")),
                btn -> {
                    // Unlike the three toggles above, this flag flips without any
                    // applyOptimizations call, whether turbo is on or off.
                    DynamicBackgroundManager.backgroundThrottleEnabled = !DynamicBackgroundManager.backgroundThrottleEnabled;
                    this.method_25426();
                }
        ).method_46434(startX + 15, rowY, menuWidth - 30, 20).method_46431());

        rowY += rowH;

        // 7. HUD Overlay
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("📊 Performance HUD: " + (ObleTorHUD.showHud ? "§a[SHOWN]" : "§7[HIDDEN]")),
                btn -> {
                    ObleTorHUD.showHud = !ObleTorHUD.showHud;
                    this.method_25426();
                }
        ).method_46434(startX + 15, rowY, menuWidth - 30, 20).method_46431());

        // The extra 4 pixels separate the action row from the toggles: 164 + 22 + 4 puts it at
        // offset 190, ending at 210, clear of the footer text at 228.
        rowY += rowH + 4;

        // 8. Manual RAM Flush Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("🧹 Deep RAM Cleanup"),
                btn -> {
                    // The screen is rebuilt afterwards, although this button's label does not
                    // depend on any state.
                    TurboMemoryCleaner.flushMemory(true);
                    this.method_25426();
                }
        ).method_46434(startX + 15, rowY, 115, 20).method_46431());

        // Both bottom buttons share the 230-pixel row: the flush button covers 15 to 130, and this
        // one starts at 135 with width 260 - 150 = 110, ending at 245 like the toggles, with a
        // 5-pixel gap between them.
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("❌ Close Menu"),
                btn -> this.method_25419()
        ).method_46434(startX + 135, rowY, menuWidth - 150, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Panel background, outline and title bar
        int menuWidth = 260;
        int menuHeight = 240;
        int startX = (this.field_22789 - menuWidth) / 2;
        int startY = (this.field_22790 - menuHeight) / 2;

        // Outline color reflects whether Turbo is enabled
        int borderColor = TurboBoostEngine.turboBoostEnabled ? 0xFFFFD700 : 0xFF00E5FF;

        // The translucent body fill is drawn first, then the outline, then the opaque title bar
        // inset 4 pixels, each painting over the one before.
        guiGraphics.method_25294(startX, startY, startX + menuWidth, startY + menuHeight, 0xEE0D1322);
        guiGraphics.method_49601(startX, startY, menuWidth, menuHeight, borderColor);
        guiGraphics.method_25294(startX + 4, startY + 4, startX + menuWidth - 4, startY + 24, 0xFF162136);

        guiGraphics.method_51433(this.field_22793, "§6§l⚡ OBLETOR §eTURBO BOOST CONFIG", startX + 10, startY + 9, 0xFFFFFFFF, false);

        // Hotkey hint footer
        String hotkeyInfo = "§8[F7] Turbo Toggle  |  [F6] RAM Flush  |  [F8] Menu";
        // Centering subtracts the measured text width from the panel width and halves the result;
        // the footer sits 12 pixels above the panel's bottom edge.
        guiGraphics.method_51433(this.field_22793, hotkeyInfo, startX + (menuWidth - this.field_22793.method_1727(hotkeyInfo)) / 2, startY + menuHeight - 12, 0xFF888888, false);

        // The superclass call comes last, after the panel is painted, so whatever it draws lands
        // on top of the panel fill.
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean method_25421() {
        return false; // Never pause single-player game while open
    }
}
