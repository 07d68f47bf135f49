// Stand-in for Minecraft's GameOptions (intermediary class_315): the player's options, at the game's defaults.
package net.minecraft;

/**
 * Unlike Minecraft's GameOptions, which loads the saved options file, this stub reads nothing, so
 * each instance starts at the defaults.
 */
public class class_315 {
    private final class_7172<Integer> maxFps = new class_7172<>(120);
    private final class_7172<Double> entityDistanceScaling = new class_7172<>(1.0);
    private final class_7172<class_4066> particles = new class_7172<>(class_4066.field_18197);
    private final class_7172<class_4063> cloudRenderMode = new class_7172<>(class_4063.field_18164);
    private final class_7172<class_6597> chunkUpdatePriority = new class_7172<>(class_6597.field_34788);
    public boolean field_1842;

    public class_7172<Integer> method_42524() {
        return maxFps;
    }

    public class_7172<Double> method_42517() {
        return entityDistanceScaling;
    }

    public class_7172<class_4066> method_42475() {
        return particles;
    }

    public class_7172<class_4063> method_42528() {
        return cloudRenderMode;
    }

    public class_7172<class_6597> method_41798() {
        return chunkUpdatePriority;
    }
}
