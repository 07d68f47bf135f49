/*
 * Toggles turbo mode with F7 and a tick, then compares the options line that the host prints.
 */
package com.obletor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obletor.Game;

import org.junit.jupiter.api.Test;

class TurboBoostEngineTest {
    /**
     * The options that turbo mode sets, in the one-line form the host prints.
     */
    private static final String TURBO = "max FPS 60, entity distance 0.75, particles DECREASED, clouds FAST, chunk updates NEARBY\n";

    @Test
    void turboHoldsFromTheStartAndF7RestoresThenReappliesIt() throws Exception {
        // Turbo is already active with no key pressed.
        assertEquals(TURBO, Game.play("options"));

        String off = Game.play("key F7", "tick", "options");
        assertTrue(off.contains("[action bar] ⚡ TURBO BOOST: OFF (Vanilla Mode Restored)\n"), off);
        // Turning turbo off brings back the class_315 defaults: 120, 1.0, ALL, FANCY and NONE.
        assertTrue(off.endsWith("max FPS 120, entity distance 1.0, particles ALL, clouds FANCY, chunk updates NONE\n"), off);

        String on = Game.play("key F7", "tick", "options");
        assertTrue(on.contains("[action bar] ⚡ TURBO BOOST: ON (Makkhan Smooth Mode Active!)"), on);
        assertTrue(on.endsWith(TURBO), on);

        Game.play("key F7", "tick");
        // A max FPS of 90 set by hand while turbo is off survives another on and off round.
        // Restoring therefore uses the values saved when turbo turned on, not fixed defaults.
        Game.client.field_1690.method_42524().method_41748(90);
        String changed = Game.play("key F7", "tick", "key F7", "tick", "options");
        assertTrue(changed.endsWith("max FPS 90, entity distance 1.0, particles ALL, clouds FANCY, chunk updates NONE\n"), changed);
    }
}
