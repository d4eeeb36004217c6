// Stand-in for Minecraft's Random (class_5819): java.util.Random with Minecraft's two calls.
package net.minecraft;

public class class_5819 extends java.util.Random {
    public int method_43048(int bound) { return nextInt(bound); }

    public int method_39332(int min, int max) { return min + nextInt(max - min + 1); }
}
