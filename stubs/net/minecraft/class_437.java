// Stand-in for Minecraft's Screen (intermediary class_437): a menu of buttons over the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;

    // Host side: the buttons, in the order added
    public final List<class_4185> children = new ArrayList<>();

    /**
     * The title is dropped in this stub; the game's Screen keeps it.
     */
    protected class_437(class_2561 title) {
    }

    /** Host side: what the client does when it opens the screen. */
    public void init(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.field_1772;
        method_25426();
    }

    protected void method_25426() {
    }

    protected void method_37067() {
        children.clear();
    }

    protected <T extends class_4185> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : children) {
            button.render(context);
        }
    }

    public boolean method_25421() {
        return true;
    }
}
