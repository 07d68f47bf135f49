// Stand-in for Minecraft's SoundEvents (intermediary class_3417): the two sounds that the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14709 = new class_3414("field_14709");
    public static final class_3414 field_14627 = new class_3414("field_14627");
}
