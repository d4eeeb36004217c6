/*
 * Creates the mod's one block and registers it, along with an item that wraps it, in two
 * registries under one id built from the mod id and a name. All of this happens while the class is
 * being initialized.
 */
package bubble.scopophobia.blocks;

import bubble.scopophobia.Scopophobia;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    /**
     * This runs when the class is first initialized, so the first use of ModBlocks, such as the
     * call to init, performs the registration.
     */
    public static final class_2248 EMPTINESS = registerBlock("emptiness",
            new class_2248(class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_36557(2.0F)));

    /**
     * Registers the item before the block, both under the same id. For example, "emptiness" gives
     * the path "emptiness" in the Scopophobia.MOD_ID namespace. Returns the result of the block
     * registration.
     */
    public static class_2248 registerBlock(String name, class_2248 block) {
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(Scopophobia.MOD_ID, name), block);
    }

    public static void registerBlockItem(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(Scopophobia.MOD_ID, name),
                new class_1747(block, new class_1792.class_1793()));
    }

    /**
     * Only logs a message, but calling it loads this class and so registers EMPTINESS.
     */
    public static void init() {
        Scopophobia.LOGGER.info("Registering Mod Blocks for scopophobia");
    }
}
