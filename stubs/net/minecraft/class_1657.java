// Stand-in for Minecraft's PlayerEntity (class_1657): a named player whose chat is kept in messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1297 {
    public final String name;
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_3218 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
    }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
