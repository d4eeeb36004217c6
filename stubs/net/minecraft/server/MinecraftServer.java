// Stand-in for Minecraft's MinecraftServer: an overworld, its player manager, and a tick.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

/**
 * Tick only advances overworld time and fires the end-tick event; Minecraft's tick also updates
 * worlds and players.
 */
public class MinecraftServer {
    private final class_3218 overworld;
    private final class_3324 playerManager = new class_3324(this);

    public MinecraftServer(class_3218 overworld) { this.overworld = overworld; }

    public class_3218 method_30002() { return overworld; }

    public class_3324 method_3760() { return playerManager; }

    public void tick() {
        overworld.time++;
        overworld.timeOfDay++;
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
