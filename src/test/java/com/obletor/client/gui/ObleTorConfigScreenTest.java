/*
 * Opens the config screen with F8 and a tick, clicks its buttons by label, and checks the new
 * labels, the options and the HUD flag.
 */
package com.obletor.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obletor.Game;

import org.junit.jupiter.api.Test;

class ObleTorConfigScreenTest {
    @Test
    void buttonsCycleTheProfileToggleTheirFlagAndClose() throws Exception {
        Game.play("key F8", "tick");
        // The three clicks show 45, 120 and then 60, so the profile cycles through three values
        // and returns to where it started.
        for (int fps : new int[] {45, 120, 60}) {
            String shown = Game.play("click Target FPS");
            assertTrue(shown.startsWith("[button] 🎯 Target FPS: [" + fps + " FPS"), shown);
        }

        String vanilla = Game.play("click Heavy Mod", "options");
        // This profile matches the turbo options except that entity distance goes back to 1.0.
        assertTrue(vanilla.endsWith("max FPS 60, entity distance 1.0, particles DECREASED, clouds FAST, chunk updates NEARBY\n"), vanilla);

        assertEquals("[button] 📊 Performance HUD: [HIDDEN]\n", Game.play("click Performance HUD"));
        assertFalse(ObleTorHUD.showHud);

        // The host prints only its close marker, and no screen stays open.
        assertEquals("[screen closed]\n", Game.play("click Close Menu"));
        assertNull(Game.client.currentScreen);
    }
}
