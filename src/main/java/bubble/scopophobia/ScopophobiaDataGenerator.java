/*
 * Data-generation entry point that creates a single pack and registers BlockDataGenerator as its
 * one provider through a constructor reference, so the pack builds the provider itself.
 */
package bubble.scopophobia;

import bubble.scopophobia.datagen.BlockDataGenerator;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class ScopophobiaDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		pack.addProvider(BlockDataGenerator::new);

	}
}
