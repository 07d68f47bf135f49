// Stand-in for Minecraft's Frustum (intermediary class_4604): what the camera sees.
package net.minecraft;

public class class_4604 {
}
