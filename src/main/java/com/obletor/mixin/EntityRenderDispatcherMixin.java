/*
 * Hooks the start of class_898.method_3950 and asks OcclusionCullingEngine.shouldRenderEntity
 * about each entity, passing the dispatcher's class_4184 and the entity's own world. A false
 * answer makes method_3950 return false at once, and a true one lets it run as usual.
 */
package com.obletor.mixin;

import com.obletor.client.OcclusionCullingEngine;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_4184;
import net.minecraft.class_4604;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Entities that OcclusionCullingEngine finds hidden behind blocks are not rendered.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_898.class)
public abstract class EntityRenderDispatcherMixin {
    /**
     * Mixin binds this to the target's field of the same name, so the engine sees the very
     * instance that class_898 holds.
     */
    @Shadow
    public class_4184 field_4686;

    @Inject(method = "method_3950", at = @At("HEAD"), cancellable = true)
    private void obletor$cullHiddenEntity(class_1297 entity, class_4604 frustum, double x, double y, double z,
            CallbackInfoReturnable<Boolean> cir) {
        if (!OcclusionCullingEngine.shouldRenderEntity(entity, field_4686, entity.method_37908())) {
            cir.setReturnValue(false);
        }
    }
}
