// Stand-in for Minecraft's ParticleEffect (intermediary class_2394): which particle to add.
package net.minecraft;

public interface class_2394 {
}
