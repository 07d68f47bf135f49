/*
 * Tests OcclusionCullingEngine.shouldRenderEntity with a camera at 0.5, 0.5, 0.5, entities placed
 * along x and worlds built from a few solid or glass blocks. It also checks the culled count that
 * a frame reports and the culling switch.
 */
package com.obletor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obletor.Game;

import net.minecraft.class_1297;
import net.minecraft.class_1528;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_4184;

import org.junit.jupiter.api.Test;

class OcclusionCullingEngineTest {
    private final class_1937 walled = new class_1937();
    private final class_4184 camera = new class_4184();

    OcclusionCullingEngineTest() {
        camera.pos = new class_243(0.5, 0.5, 0.5);
        // A wall of solid blocks, 1.5 blocks from the camera along x
        for (int y = -1; y <= 1; y++) {
            // The 3 by 3 wall spans y and z from -1 to 1, so every ray from the camera to an
            // entity centered on the x axis crosses it.
            for (int z = -1; z <= 1; z++) {
                walled.setSolid(2, y, z);
            }
        }
    }

    /** The entity with its center that far from the camera along x. */
    private static class_1297 at(class_1297 entity, double distance) {
        // The box is 0.6 wide and 1 tall, so its center is at 0.5 + distance, 0.5, 0.5. For a
        // distance of 10 the center is 10.5, exactly 10 from the camera along x.
        entity.box = new class_238(0.2 + distance, 0, 0.2, 0.8 + distance, 1, 0.8);
        return entity;
    }

    @Test
    void anEntityWellBehindAWallIsCulledAndCountedForTheFrame() throws Exception {
        assertFalse(OcclusionCullingEngine.shouldRenderEntity(at(new class_1297(), 10), camera, walled));
        // The count is read after a frame is played and reports the one entity culled before it.
        Game.play("frame");
        assertEquals(1, OcclusionCullingEngine.getLastCulledCount());
    }

    @Test
    void entitiesInPlainViewNearbyBossesAndAllWithCullingOffAreRendered() {
        assertTrue(OcclusionCullingEngine.shouldRenderEntity(at(new class_1297(), 10), camera, new class_1937()));
        // At 3.9 blocks the entity is behind the same wall yet rendered, so nearby entities are
        // exempt; the cut-off between 3.9 and 10 is not pinned down here.
        assertTrue(OcclusionCullingEngine.shouldRenderEntity(at(new class_1297(), 3.9), camera, walled));
        // A class_1528 behind the wall at 10 blocks is still rendered.
        assertTrue(OcclusionCullingEngine.shouldRenderEntity(at(new class_1528(), 10), camera, walled));

        OcclusionCullingEngine.cullingEnabled = false;
        assertTrue(OcclusionCullingEngine.shouldRenderEntity(at(new class_1297(), 10), camera, walled));
        // Restores the static flag, because the other tests in this class share it.
        OcclusionCullingEngine.cullingEnabled = true;
    }

    @Test
    void entitiesBehindGlassOrUnderThreeBlocksBehindAFarBlockAreRendered() {
        class_1937 glazed = new class_1937();
        glazed.setGlass(2, 0, 0);
        // The stub world counts glass as a hit only for shape type field_17558, so a render here
        // shows the engine casts with another shape type.
        assertTrue(OcclusionCullingEngine.shouldRenderEntity(at(new class_1297(), 10), camera, glazed));

        class_1937 farBlock = new class_1937();
        farBlock.setSolid(29, 0, 0);
        // The block spans x 29 to 30, so the hit lands only about 0.5 short of the entity's center
        // at 30.5, and a hit that close to the entity does not cull it.
        assertTrue(OcclusionCullingEngine.shouldRenderEntity(at(new class_1297(), 30), camera, farBlock));
    }
}
