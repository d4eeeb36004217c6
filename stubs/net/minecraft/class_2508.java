// Stand-in for Minecraft's SignBlock (class_2508): a block with a ROTATION property.
package net.minecraft;

public class class_2508 extends class_2248 {
    public static final class_2769<Integer> field_11559 = new class_2769<>();

    public class_2508(class_4970.class_2251 settings) { super(settings); }
}
