// Stand-in for Minecraft's EnderDragonEntity (intermediary class_1510), a boss.
package net.minecraft;

public class class_1510 extends class_1297 {
}
