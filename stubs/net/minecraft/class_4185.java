// Stand-in for Minecraft's ButtonWidget (intermediary class_4185): a labelled button and its builder.
package net.minecraft;

/**
 * Keeps the builder it came from, so the label, click handler and bounds are read from it on each
 * call; render records a text line in context.drawn rather than drawing.
 */
public class class_4185 {
    private final class_7840 builder;

    private class_4185(class_7840 builder) {
        this.builder = builder;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    // Host side: the label as shown, a click, and how a frame draws the button
    public String label() {
        return class_2561.plain(builder.message.getString());
    }

    public void press() {
        builder.onPress.onPress(this);
    }

    public void render(class_332 context) {
        context.drawn.add(String.format("button %d,%d %dx%d \"%s\"", builder.x, builder.y, builder.width, builder.height, label()));
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(this);
        }
    }
}
