// Stand-in for Minecraft's SoundEvent (class_3414): a sound known by name; there is no audio.
package net.minecraft;

public record class_3414(String name) {}
