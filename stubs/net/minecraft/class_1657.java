// Stand-in for Minecraft's PlayerEntity (intermediary class_1657).
package net.minecraft;

public class class_1657 extends class_1297 {
    /** Shows a message in the chat, or above the hotbar (the action bar) when overlay is set. */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + class_2561.plain(message.getString()));
    }
}
