// Stand-in for Minecraft's EntityType (class_1299): the types the mod names; only lightning can be created.
package net.minecraft;

import java.util.function.Function;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1297> field_6052 = new class_1299<>(null);
    public static final class_1299<class_1538> field_6112 = new class_1299<>(world -> new class_1538(class_1299.field_6112, world));
    public static final class_1299<class_1531> field_6131 = new class_1299<>(null);
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null);

    private final Function<class_3218, T> factory;

    private class_1299(Function<class_3218, T> factory) { this.factory = factory; }

    /**
     * Only lightning has a factory, so the item and armor stand types give null in this stub,
     * where Minecraft builds the entity.
     */
    public T method_5883(class_3218 world) { return factory == null ? null : factory.apply(world); }
}
