// Stand-in for Minecraft's ItemModelGenerator (class_4915): the mod asks it for nothing.
package net.minecraft;

public class class_4915 {}
