// Stand-in for Minecraft's WitherEntity (intermediary class_1528), a boss.
package net.minecraft;

public class class_1528 extends class_1297 {
}
