/*
 * Runs the obletor command once as a player and once from the console.
 */
package com.obletor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ObleTorModTest {
    @Test
    void obletorCommandSendsTheBannerToAPlayerAndNothingToTheConsole() throws Exception {
        String player = Game.play("chat /obletor");
        assertTrue(player.contains("[chat] 🚀 OBLETOR — 60 FPS OPTIMIZATION ACTIVE\n"), player);
        // The banner is one of exactly eight chat lines.
        assertEquals(8, player.lines().filter(line -> line.startsWith("[chat] ")).count());

        // From the console only the result line appears, so nothing is sent to it.
        assertEquals("[console] obletor returned 1\n", Game.play("console obletor"));
    }
}
