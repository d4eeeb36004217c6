// Stand-in for Minecraft's EulerAngle (class_2379): pitch, yaw and roll in degrees.
package net.minecraft;

public record class_2379(float pitch, float yaw, float roll) {}
