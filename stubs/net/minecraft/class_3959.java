// Stand-in for Minecraft's RaycastContext (intermediary class_3959): a ray from one point to another.
package net.minecraft;

public class class_3959 {
    // Host side: the ray's ends and the shapes that stop it
    public final class_243 start;
    public final class_243 end;
    public final class_3960 shapeType;

    /**
     * Fluid handling and entity are dropped in this stub; the game's RaycastContext keeps both.
     */
    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
        this.shapeType = shapeType;
    }

    /** The block shapes that stop the ray: collision shapes, or visual ones, which glass lacks. */
    public enum class_3960 {
        field_17558,
        field_23142
    }

    /** Whether fluids stop the ray; only the one that the mod names. */
    public enum class_242 {
        field_1348
    }
}
