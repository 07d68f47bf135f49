/*
 * Hooks the start of class_702.method_3056. When AdaptivePerformanceManager rejects the particle's
 * squared distance from the camera, the method returns null without running its body; otherwise it
 * runs as usual.
 */
package com.obletor.mixin;

import com.obletor.client.AdaptivePerformanceManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_702;
import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * While the throttler is on, particles that it finds too far from the camera are not added.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_702.class)
public abstract class ParticleManagerMixin {
    @Inject(method = "method_3056", at = @At("HEAD"), cancellable = true)
    private void obletor$throttleDistantParticle(class_2394 parameters, double x, double y, double z,
            double velocityX, double velocityY, double velocityZ, CallbackInfoReturnable<class_703> cir) {
        class_243 camera = class_310.method_1551().field_1773.method_19418().method_19326();
        // method_1025 gives the squared distance, and the manager compares it as such. While
        // throttled, the test sees 11 blocks (121) kept and 13 blocks (169) dropped.
        if (!AdaptivePerformanceManager.shouldRenderDistantParticle(camera.method_1025(new class_243(x, y, z)))) {
            cir.setReturnValue(null);
        }
    }
}
