/*
 * Plays key presses, focus changes and ticks into the host, then checks the mod's key bindings,
 * the config screen and the frame limit.
 */
package com.obletor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obletor.Game;
import com.obletor.client.gui.ObleTorConfigScreen;

import org.junit.jupiter.api.Test;

class ObleTorClientTest {
    @Test
    void f6F7AndF8ReachTheirBindingsAndF8OpensTheConfigScreenOnTheNextTick() throws Exception {
        Game.play("key F6", "key F7", "key F8");
        // method_1436 takes one counted press, so true means the press reached the binding and no
        // tick has consumed it yet.
        assertTrue(ObleTorClient.ramCleanKey.method_1436());
        assertTrue(ObleTorClient.turboKey.method_1436());
        // The F8 press only takes effect once a tick handles it.
        assertNull(Game.client.currentScreen);

        Game.play("tick");
        assertInstanceOf(ObleTorConfigScreen.class, Game.client.currentScreen);
    }

    @Test
    void f6FlushesRamAndSaysSoOnTheActionBar() throws Exception {
        String shown = Game.play("key F6", "tick");
        assertTrue(shown.contains("[action bar] 🧹 [RAM Cleaned]: "), shown);
    }

    @Test
    void backgroundSaverLimitsTo15WhileUnfocusedAnd60OnceFocused() throws Exception {
        Game.play("focus off", "tick");
        assertEquals(15, Game.client.field_1690.method_42524().method_41753());
        Game.play("focus on", "tick");
        // The result is 60, not the option's default of 120, because turbo mode holds the limit at
        // 60 from the start.
        assertEquals(60, Game.client.field_1690.method_42524().method_41753());
    }
}
