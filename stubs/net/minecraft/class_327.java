// Stand-in for Minecraft's TextRenderer (intermediary class_327): measures text at a fixed width a character.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        // Minecraft measures each glyph's own width.
        return text.length() * 6;
    }
}
