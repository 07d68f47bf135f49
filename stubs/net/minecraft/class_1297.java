// Stand-in for Minecraft's Entity (intermediary class_1297): its bounding box, and the sounds it plays.
package net.minecraft;

public class class_1297 {
    // Host side: where the entity is
    public class_238 box = new class_238(0, 0, 0, 0, 0, 0);

    public class_238 method_5829() {
        return box;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        System.out.println("[sound] " + sound.id() + " volume " + volume + " pitch " + pitch);
    }
}
