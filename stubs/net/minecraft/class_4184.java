// Stand-in for Minecraft's Camera (intermediary class_4184): where the view is, and whom it follows.
package net.minecraft;

public class class_4184 {
    // Host side: the camera's position and focused entity
    public class_243 pos = new class_243(0, 0, 0);
    public class_1297 focusedEntity;

    public class_1297 method_19331() {
        return focusedEntity;
    }

    public class_243 method_19326() {
        return pos;
    }
}
