package com.obletor.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obletor.Game;

import org.junit.jupiter.api.Test;

class FramePacingEngineTest {
    @Test
    void framesCountedOverASecondBecomeTheFps() throws Exception {
        // The fifth frame, 4 x 250 ms after the first, closes the one-second window.
        String shown = Game.play("frame 5 250");
        // Five frames in one second read as 5 against the target of 60.
        assertTrue(shown.contains("\"FPS: 5/60 ("), shown);
    }
}
