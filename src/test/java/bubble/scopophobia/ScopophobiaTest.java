/*
 * Loads the mod once for the whole class, creating the client first and then running Scopophobia's
 * initializer, so both tests share its registrations and the darkened client. The tick test runs
 * 6600 ticks with no player and then adds one. It then expects a chat message on the next tick and
 * EMPTINESS within 20000 more.
 */
package bubble.scopophobia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bubble.scopophobia.blocks.ModBlocks;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loads the mod once, as the loader does, then drives its tick handler on a stand-in server. */
class ScopophobiaTest {
    @BeforeAll
    static void load() {
        // Created first so that method_1551 returns this client while the initializer runs.
        new class_310();
        new Scopophobia().onInitialize();
    }

    @Test
    void loadRegistersEmptinessAndDarkensTheClient() {
        class_2960 id = class_2960.method_60655("scopophobia", "emptiness");
        assertSame(ModBlocks.EMPTINESS, class_7923.field_41175.method_10223(id));
        assertSame(ModBlocks.EMPTINESS, ((class_1747) class_7923.field_41178.method_10223(id)).method_7711());
        // class_315 starts gamma at 0.5, so 0.0 means initialization set it.
        assertEquals(0.0, class_310.method_1551().field_1690.method_42473().method_41753());
    }

    @Test
    void ticksStartOnlyWithAPlayerThenRunEvents() {
        class_3218 world = new class_3218();
        MinecraftServer server = new MinecraftServer(world);
        for (int tick = 0; tick < 6600; tick++) {
            server.tick();
        }
        class_3222 player = new class_3222(world, "Alex");
        player.method_23327(0.5, 1, 0.5);
        world.method_8649(player);

        server.tick();
        assertEquals("theres no going back", player.messages.get(0).method_10851());
        // Stops as soon as an EMPTINESS block appears, after at most 20000 ticks.
        for (int tick = 0; tick < 20000 && !world.blocks.containsValue(ModBlocks.EMPTINESS.method_9564()); tick++) {
            server.tick();
        }
        assertTrue(world.blocks.containsValue(ModBlocks.EMPTINESS.method_9564()));

        // A second morning keeps the day rate: about 10 events in 10,000 ticks, not 50.
        world.blocks.clear();
        // 24000 ticks is one Minecraft day, so this sets the time to the start of the second day.
        world.timeOfDay = 24000;
        for (int tick = 0; tick < 10000; tick++) {
            server.tick();
        }
        assertTrue(world.blocks.values().stream().filter(ModBlocks.EMPTINESS.method_9564()::equals).count() < 25);
    }
}
