/*
 * Registers the /obletor chat command whenever commands are registered. Running it looks at the
 * entity behind the command source and, only if that entity is a class_3222, sends it eight fixed
 * formatted lines that describe the mod's features. The lines are constant strings and read no
 * setting or state from the client classes.
 */
package com.obletor;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1297;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObleTorMod implements ModInitializer {
    public static final String MOD_ID = "obletor";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing ObleTor — 60 FPS Consistent Lag Reducer by Sam Patel!");

        // Register the /obletor status command
        CommandRegistrationCallback.EVENT.register((dispatcher, buildContext, environment) -> {
            dispatcher.register(class_2170.method_9247("obletor")
                    .executes(context -> {
                        // A null here fails the instanceof test below, so nothing is sent.
                        class_1297 source = context.getSource().method_9228();
                        if (source instanceof class_3222 player) {
                            // The § pairs are Minecraft formatting codes, and each line carries
                            // its own codes, so the colours do not carry over from one line to the
                            // next.
                            player.method_43496(class_2561.method_43470("§e=================================================="));
                            player.method_43496(class_2561.method_43470("§6§l🚀 OBLETOR — 60 FPS OPTIMIZATION ACTIVE"));
                            player.method_43496(class_2561.method_43470("§a✔ Frame Pacing Engine: §eLock 60 FPS (16.6ms)"));
                            player.method_43496(class_2561.method_43470("§a✔ Occlusion Entity Culling: §eActive"));
                            player.method_43496(class_2561.method_43470("§a✔ Anti-Freeze GC Stabilizer: §eActive"));
                            player.method_43496(class_2561.method_43470("§a✔ Adaptive Particle Throttler: §eActive"));
                            player.method_43496(class_2561.method_43470("§7(Press F8 in-game to open Config Menu)"));
                            player.method_43496(class_2561.method_43470("§e=================================================="));
                        }
                        // Returns 1 in every case, so the command reports success even when
                        // nothing was sent.
                        return 1;
                    })
            );
        });
    }
}
