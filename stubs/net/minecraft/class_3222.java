// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player that can be teleported (one world here).
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, String name) { super(world, name); }

    /**
     * The world argument is ignored; Minecraft moves the player into that world if it differs.
     */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        method_23327(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
