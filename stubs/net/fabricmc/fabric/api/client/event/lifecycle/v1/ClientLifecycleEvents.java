// Stand-in for Fabric API's ClientLifecycleEvents: CLIENT_STARTED fires once the game has started and loaded its options.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientLifecycleEvents {
    public static final Event<ClientStarted> CLIENT_STARTED = new Event<>(listeners -> client ->
            listeners.forEach(listener -> listener.onClientStarted(client)));

    @FunctionalInterface
    public interface ClientStarted {
        void onClientStarted(class_310 client);
    }
}
