package com.obletor.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class DynamicBackgroundManager {
    public static boolean backgroundThrottleEnabled = true;
    
    // Tracks if window is currently active/focused
    private static boolean wasFocused = true;

    public static void tick(class_310 mc) {
        // Skips the tick until a window exists, and does nothing at all while the feature is off.
        if (!backgroundThrottleEnabled || mc.method_22683() == null) return;

        boolean isFocused = mc.method_1569();
        // Acts only on focus changes, so a limit the user sets while focused is not overwritten
        // every tick.
        if (isFocused != wasFocused) {
            wasFocused = isFocused;
            if (!isFocused) {
                // Throttle to 15 FPS when alt-tabbed to drastically cut host CPU
                mc.field_1690.method_42524().method_41748(15);
            } else {
                // Restore 60 FPS when focused
                mc.field_1690.method_42524().method_41748(60);
            }
        }
    }
}
