// Stand-in for Minecraft's Entity (intermediary class_1297): its bounding box and world, and the sounds it plays.
package net.minecraft;

public class class_1297 {
    // Host side: where the entity is, and in which world
    public class_238 box = new class_238(0, 0, 0, 0, 0, 0);
    public class_1937 world;

    public class_238 method_5829() {
        return box;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        System.out.println("[sound] " + sound.id() + " volume " + volume + " pitch " + pitch);
    }
}
