// Stand-in for Minecraft's DrawContext (intermediary class_332): keeps what a frame draws as lines of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    // Host side: what this frame drew, a line a call, as the player would see it
    public final List<String> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, color));
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        drawn.add(String.format("border %d,%d %dx%d #%08X", x, y, width, height, color));
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("text %d,%d \"%s\"", x, y, class_2561.plain(text)));
        return x + textRenderer.method_1727(text);
    }
}
