// Stand-in for Minecraft's Entity (class_1297): type, world, position, angles, UUID and custom name.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    protected final class_3218 world;
    private final UUID uuid = UUID.randomUUID();
    double x, y, z;
    float yaw, pitch;
    private class_2561 customName;
    private boolean customNameVisible;

    public class_1297(class_1299<?> type, class_3218 world) {
        this.type = type;
        this.world = world;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public UUID method_5667() { return uuid; }

    public class_1299<?> method_5864() { return type; }

    /**
     * Only takes the entity out of the world's list; in Minecraft, killing also marks the entity
     * as removed.
     */
    public void method_5768() { world.entities.remove(this); }

    public void method_29495(class_243 pos) { method_23327(pos.x(), pos.y(), pos.z()); }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5665(class_2561 name) { customName = name; }

    public class_2561 method_5797() { return customName; }

    public void method_5880(boolean visible) { customNameVisible = visible; }

    public boolean method_5807() { return customNameVisible; }
}
