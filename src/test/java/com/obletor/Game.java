package com.obletor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

/**
 * The game as the example host starts it, once a test class (each runs in a JVM of its own), and
 * typed lines played into it.
 */
public final class Game {
    public static final class_310 client;

    static {
        // Runs once per JVM, in the class initializer. If the game fails to start, this becomes an
        // ExceptionInInitializerError and every test that touches Game fails.
        try {
            Main.start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        client = class_310.method_1551();
    }

    /** Plays the lines into the host and returns what the game showed meanwhile. */
    public static String play(String... lines) throws InterruptedException {
        PrintStream console = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) {
                Main.handle(line);
            }
        } finally {
            // Restored in finally, so a line that throws does not leave System.out captured.
            System.setOut(console);
        }
        return shown.toString(StandardCharsets.UTF_8);
    }
}
