// Stand-in for Minecraft's CloudRenderMode (intermediary class_4063).
package net.minecraft;

public enum class_4063 {
    field_18164,
    field_18162
}
