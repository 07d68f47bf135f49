// Stand-in for Minecraft's RenderTickCounter (intermediary class_9779); the mod does not use it.
package net.minecraft;

public interface class_9779 {
}
