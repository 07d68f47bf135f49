// Stand-in for Minecraft's MinecraftClient (intermediary class_310): the game client, one a game.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_315 field_1690;
    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773 = new class_757();

    // Host side: the window, whether it has the focus, and the open screen
    public class_1041 window;
    public boolean windowFocused = true;
    public class_437 currentScreen;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public boolean method_1569() {
        return windowFocused;
    }

    /** Opens the screen at the window's scaled size; null closes the open one. */
    public void method_1507(class_437 screen) {
        // Unlike Minecraft, the screen it replaces gets no removed() call.
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, window.scaledWidth, window.scaledHeight);
        }
    }
}
