// Stand-in for Minecraft's ArmorStandEntity (class_1531): an entity with arms and a head rotation.
package net.minecraft;

public class class_1531 extends class_1297 {
    private boolean showArms;
    private class_2379 headRotation = new class_2379(0, 0, 0);

    public class_1531(class_3218 world, double x, double y, double z) {
        super(class_1299.field_6131, world);
        method_23327(x, y, z);
    }

    public void method_6913(boolean showArms) { this.showArms = showArms; }

    public void method_6927(class_2379 rotation) { headRotation = rotation; }
}
