// Stand-in for Minecraft's BlockEntity (class_2586): the base of block entities.
package net.minecraft;

public class class_2586 {}
