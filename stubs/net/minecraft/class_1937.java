// Stand-in for Minecraft's World (intermediary class_1937): solid and glass block positions, and a raycast through them.
package net.minecraft;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1937 {
    private static final double STEP = 0.01;
    private final Set<List<Integer>> solidBlocks = new HashSet<>();
    private final Set<List<Integer>> glassBlocks = new HashSet<>();

    /** Host side: makes the block at that position solid; every other one is air. */
    public void setSolid(int x, int y, int z) {
        solidBlocks.add(List.of(x, y, z));
    }

    /** Host side: makes the block at that position glass, which has a collision shape and no visual one. */
    public void setGlass(int x, int y, int z) {
        glassBlocks.add(List.of(x, y, z));
    }

    /** Walks the ray in small steps: a BLOCK hit where it first enters a block with the context's shape, else a MISS at its end. */
    public class_3965 method_17742(class_3959 context) {
        class_243 from = context.start;
        class_243 to = context.end;
        // Fixed 0.01 steps put a hit up to 0.01 inside the block. Minecraft's raycast returns the
        // exact face point.
        int steps = (int) Math.ceil(Math.sqrt(from.method_1025(to)) / STEP);
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            class_243 point = new class_243(from.field_1352 + (to.field_1352 - from.field_1352) * t,
                    from.field_1351 + (to.field_1351 - from.field_1351) * t,
                    from.field_1350 + (to.field_1350 - from.field_1350) * t);
            List<Integer> block = List.of((int) Math.floor(point.field_1352), (int) Math.floor(point.field_1351),
                    (int) Math.floor(point.field_1350));
            if (solidBlocks.contains(block)
                    || (context.shapeType == class_3959.class_3960.field_17558 && glassBlocks.contains(block))) {
                return new class_3965(class_239.class_240.field_1332, point);
            }
        }
        return new class_3965(class_239.class_240.field_1333, to);
    }
}
