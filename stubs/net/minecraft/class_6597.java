// Stand-in for Minecraft's chunk-update priority values (intermediary class_6597). field_34790 is the
// one that the mod sets; field_34788 stands for the game's default here.
package net.minecraft;

public enum class_6597 {
    field_34788,
    field_34790
}
