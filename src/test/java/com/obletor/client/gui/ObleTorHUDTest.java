/*
 * Plays a tick and a frame, checks the HUD text lines the host printed, then hides the HUD through
 * the options flag.
 */
package com.obletor.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obletor.Game;
import com.obletor.client.TurboMemoryCleaner;

import org.junit.jupiter.api.Test;

class ObleTorHUDTest {
    @Test
    void hudShowsTurboFpsOverTargetAndRamUnlessTheGameHidesIt() throws Exception {
        String shown = Game.play("tick", "frame");
        assertTrue(shown.contains("\"⚡ TURBO BOOST [MAKKHAN]\""), shown);
        assertTrue(shown.contains("\"FPS: 60/60 ("), shown);
        // The expected text is built from the cleaner's public statics as they stand after the
        // tick.
        assertTrue(shown.contains("\"RAM: " + TurboMemoryCleaner.usedMb + "MB (" + TurboMemoryCleaner.memoryPercent
                + "%) [F6 Clean]\""), shown);

        // With field_1842 set, the frame draws nothing at all.
        Game.client.field_1690.field_1842 = true;
        assertEquals("(nothing drawn)\n", Game.play("frame"));
    }
}
