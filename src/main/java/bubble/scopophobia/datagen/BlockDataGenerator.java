/*
 * Supplies model data for generation: the block state generator is given EMPTINESS, and item model
 * generation adds nothing.
 */
package bubble.scopophobia.datagen;

import bubble.scopophobia.blocks.ModBlocks;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public class BlockDataGenerator extends FabricModelProvider {
    /**
     * Hands the output to FabricModelProvider unchanged.
     */
    public BlockDataGenerator(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        blockStateModelGenerator.method_25641(ModBlocks.EMPTINESS);
    }

    /**
     * Left empty, so this provider contributes no item model entries.
     */
    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {

    }
}
