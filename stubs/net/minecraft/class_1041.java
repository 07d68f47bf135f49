// Stand-in for Minecraft's Window (intermediary class_1041): only its scaled size.
package net.minecraft;

public class class_1041 {
    // Host side: the scaled size that screens and the HUD lay out in
    public int scaledWidth = 480;
    public int scaledHeight = 270;

    public int method_4486() {
        return scaledWidth;
    }
}
