// Stand-in for Fabric API's KeyBindingHelper: lists a mod's key binding in the Controls menu.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /** The binding already answers its key (see class_304); there is no Controls menu to list it in. */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        return keyBinding;
    }
}
