// Stand-in for Minecraft's KeyBinding (intermediary class_304): counts the presses of its key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<Integer, class_304> BY_KEY = new HashMap<>();
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        BY_KEY.put(code, this);
    }

    /** Takes one counted press, if there is one. */
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    /** Host side: a press of the key, counted by the binding on it, if any. */
    public static void press(int code) {
        class_304 binding = BY_KEY.get(code);
        if (binding != null) {
            binding.timesPressed++;
        }
    }
}
