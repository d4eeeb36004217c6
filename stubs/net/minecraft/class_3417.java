// Stand-in for Minecraft's SoundEvents (class_3417): the four sounds the mod plays, named by their fields.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14573 = new class_3414("field_14573");
    public static final class_3414 field_14808 = new class_3414("field_14808");
    public static final class_3414 field_15115 = new class_3414("field_15115");
    public static final class_3414 field_14664 = new class_3414("field_14664");
}
