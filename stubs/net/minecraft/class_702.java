// Stand-in for Minecraft's ParticleManager (intermediary class_702): the target of the mod's particle mixin.
package net.minecraft;

public class class_702 {
    /** Adds a particle and returns it; the example host spawns none. */
    public class_703 method_3056(class_2394 parameters, double x, double y, double z,
            double velocityX, double velocityY, double velocityZ) {
        return null;
    }
}
