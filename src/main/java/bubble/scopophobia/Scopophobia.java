/*
 * Mod entry point: on initialization it sets up CreepyEffects' tick handler, then ModBlocks, and
 * logs a greeting through LOGGER, which CreepyEffects also uses.
 */
package bubble.scopophobia;

import bubble.scopophobia.blocks.ModBlocks;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Scopophobia implements ModInitializer {
	public static final String MOD_ID = "scopophobia";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		CreepyEffects.init();
		ModBlocks.init();
		LOGGER.info("Hello Fabric world!");
	}
}
