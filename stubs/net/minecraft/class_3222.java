// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): the player as the server sees it.
package net.minecraft;

public class class_3222 extends class_1657 {
    /** Sends a message to the player's chat. */
    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }
}
