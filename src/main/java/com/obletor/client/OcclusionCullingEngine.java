package com.obletor.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4184;

@Environment(EnvType.CLIENT)
public class OcclusionCullingEngine {
    public static boolean cullingEnabled = true;
    
    // Stats for GUI
    public static int culledEntitiesCount = 0;
    private static int lastCulledCount = 0;

    /**
     * Should this entity be rendered?
     * Entities hidden well behind blocks, as seen from the camera, are culled.
     */
    public static boolean shouldRenderEntity(class_1297 entity, class_4184 camera, class_1937 level) {
        if (!cullingEnabled) return true;

        // The camera's own player is ALWAYS rendered
        if (entity instanceof class_1657 && entity == camera.method_19331()) {
            return true;
        }

        class_243 camPos = camera.method_19326();
        class_243 entPos = entity.method_5829().method_1005();

        // If within 4 blocks, always render
        double distSq = camPos.method_1025(entPos);
        // Squared distance: 16.0 means 4 blocks, which avoids a square root.
        if (distSq < 16.0) return true;

        // Boss entities are never culled
        if (entity instanceof class_1528 || 
            entity instanceof class_1510) {
            return true;
        }

        // Active Raytracing: cast ray from camera to entity center, through the visual shapes, so
        // glass and other see-through blocks do not hide what stands behind them
        class_3965 hit = level.method_17742(new class_3959(
                camPos,
                entPos,
                class_3959.class_3960.field_23142,
                class_3959.class_242.field_1348,
                camera.method_19331()
        ));

        // If the ray hit a block, we check if the hidden point is deep BEHIND the wall
        if (hit.method_17783() == class_239.class_240.field_1332) {
            double hitDistSq = camPos.method_1025(hit.method_17784());
            
            // If the block is in front of the entity's bounding box by a good margin, cull it
            // Margin: 3.0 blocks, between the distances themselves and not their squares
            if (Math.sqrt(distSq) - Math.sqrt(hitDistSq) > 3.0) {
                // The counter keeps growing until resetFrameStats copies and clears it.
                culledEntitiesCount++;
                return false;
            }
        }

        return true;
    }

    /**
     * Must be called once per frame so getLastCulledCount reports one frame's total.
     */
    public static void resetFrameStats() {
        lastCulledCount = culledEntitiesCount;
        culledEntitiesCount = 0;
    }

    public static int getLastCulledCount() {
        return lastCulledCount;
    }
}
