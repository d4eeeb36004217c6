// Stand-in for Minecraft's Property (class_2769): a block state property, known by identity.
package net.minecraft;

public class class_2769<T extends Comparable<T>> {}
