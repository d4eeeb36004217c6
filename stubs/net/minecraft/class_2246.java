// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the mod and the example name.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = block();
    public static final class_2248 field_10340 = block();
    public static final class_2248 field_10336 = block();
    public static final class_2248 field_10099 = block();
    public static final class_2248 field_16541 = block();
    public static final class_2248 field_10121 = new class_2508(class_4970.class_2251.method_9637());

    private static class_2248 block() { return new class_2248(class_4970.class_2251.method_9637()); }
}
