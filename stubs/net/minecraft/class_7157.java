// Stand-in for Minecraft's CommandRegistryAccess (intermediary class_7157); the mod does not use it.
package net.minecraft;

public interface class_7157 {
}
