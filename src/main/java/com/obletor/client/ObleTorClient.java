/*
 * Registers three key bindings, F8, F7 and F6, under one controls category, and waits until the
 * game has started before turbo captures and applies its settings. Each HUD render measures frame
 * timing, closes the culling count for that frame and draws the overlay. At the end of each client
 * tick, queued key presses are handled first, then the memory, focus and throttle managers run in
 * a fixed order.
 */
package com.obletor.client;

import com.obletor.client.gui.ObleTorConfigScreen;
import com.obletor.client.gui.ObleTorHUD;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ObleTorClient implements ClientModInitializer {

    /**
     * These stay null until onInitializeClient assigns them, which happens before the tick handler
     * that reads them is registered.
     */
    public static class_304 configKey;
    public static class_304 turboKey;
    public static class_304 ramCleanKey;

    @Override
    public void onInitializeClient() {
        // Register keys in Controls menu:
        // 1. F8 to open config
        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.obletor.open_menu",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_F8,
                "category.obletor"
        ));

        // 2. F7 to toggle TURBO BOOST mode
        turboKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.obletor.toggle_turbo",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_F7,
                "category.obletor"
        ));

        // 3. F6 to flush RAM
        ramCleanKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.obletor.flush_ram",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_F6,
                "category.obletor"
        ));

        // Initialize the Turbo Mode system once the game has started, when its options exist
        ClientLifecycleEvents.CLIENT_STARTED.register(client -> TurboBoostEngine.init());

        // Register frame rendering callbacks (RENDERS HUD DIRECTLY)
        HudRenderCallback.EVENT.register((guiGraphics, tickCounter) -> {
            FramePacingEngine.onFrame();
            // Must run once per frame. It moves the frame's culled count into the value that
            // getLastCulledCount returns and zeroes the live counter.
            OcclusionCullingEngine.resetFrameStats();
            ObleTorHUD.render(guiGraphics);
        });

        // Register key action tick
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (configKey.method_1436()) {
                client.method_1507(new ObleTorConfigScreen());
            }
            
            // Each queued press toggles turbo once, so two presses within one tick leave it where
            // it was.
            while (turboKey.method_1436()) {
                TurboBoostEngine.toggleTurboBoost(client);
            }

            while (ramCleanKey.method_1436()) {
                TurboMemoryCleaner.flushMemory(true);
            }

            TurboMemoryCleaner.tick(client);
            DynamicBackgroundManager.tick(client);
            MemoryStabilizer.tick();
            // Reads the FPS that onFrame last computed, which changes only once a second, so
            // throttling follows that one-second figure.
            AdaptivePerformanceManager.tick();
        });
    }
}
