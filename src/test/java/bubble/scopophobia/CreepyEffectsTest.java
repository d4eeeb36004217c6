/*
 * Calls each public effect of CreepyEffects on its own and checks what it leaves in the in-memory
 * world. JUnit builds a fresh instance for every test, so each test starts with an empty world.
 * Each also starts with a player spawned by spawnPlayer at (10.5, 1, 10.5), whose block position
 * is (10, 1, 10). The helpers fill a box with one block and read the four front lines of a sign.
 */
package bubble.scopophobia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bubble.scopophobia.blocks.ModBlocks;
import java.util.List;
import java.util.Set;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each effect through its public method, on a player standing at block (10, 1, 10). */
class CreepyEffectsTest {
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world, "Alex");

    @BeforeEach
    void spawnPlayer() {
        player.method_23327(10.5, 1, 10.5);
        world.method_8649(player);
    }

    /**
     * x and z share the range from..to, so the box is square in plan; fill(25, 25, 1, 1, b) places
     * a single block at (25, 1, 25).
     */
    private void fill(int from, int to, int yFrom, int yTo, class_2248 block) {
        for (int x = from; x <= to; x++) {
            for (int y = yFrom; y <= yTo; y++) {
                for (int z = from; z <= to; z++) {
                    world.method_8501(new class_2338(x, y, z), block.method_9564());
                }
            }
        }
    }

    /**
     * The position must hold a sign block entity, or the call on the null lookup throws.
     */
    private List<String> lines(class_2338 pos) {
        class_8242 text = ((class_2625) world.method_8321(pos)).method_49853();
        return List.of(0, 1, 2, 3).stream().map(line -> text.method_49859(line, false).method_10851()).toList();
    }

    @Test
    void soundMessageAndArmorStandReachThePlayer() {
        CreepyEffects.Sound(world, player);
        // Reads the first sound played; the test requires it one block above the player's feet and
        // within one block of the player's column.
        class_2338 sound = world.sounds.get(0).pos();
        assertTrue(sound.method_10264() == 2 && Math.abs(sound.method_10263() - 10) <= 1 && Math.abs(sound.method_10260() - 10) <= 1);
        CreepyEffects.SendMessage(CreepyEffects.getRandomMessage(), player);
        assertEquals(1, player.messages.size());

        CreepyEffects.SpawnArmorStand(world, player);
        // Index 1 because the player spawned in spawnPlayer is entity 0.
        class_1297 stand = world.method_27909().get(1);
        assertTrue(stand instanceof class_1531 && stand.method_5807() && stand.method_5797() != null);
        // The stand is expected three blocks above the player's y of 1, and within 5 blocks of the
        // player horizontally.
        assertEquals(4.0, stand.method_23318());
        assertTrue(Math.abs(stand.method_23317() - 10.5) <= 5 && Math.abs(stand.method_23321() - 10.5) <= 5);
    }

    @Test
    void removeLightsClearsOnlyLightsWithin15() {
        // Range is checked per axis, not by straight-line distance. The torch at (25, 1, 25) is 15
        // off on x and z, about 21 blocks away, yet it is cleared. The wall torch at (-5, 16, -5)
        // is 15 off on every axis and is cleared. The torch at (26, 1, 26) is 16 off and stays,
        // and the stone at (12, 1, 12) stays because it is not a light block.
        fill(25, 25, 1, 1, class_2246.field_10336);
        fill(-5, -5, 16, 16, class_2246.field_10099);
        fill(11, 11, 1, 1, class_2246.field_16541);
        fill(12, 12, 1, 1, class_2246.field_10340);
        fill(26, 26, 1, 1, class_2246.field_10336);
        CreepyEffects.RemoveLights(world, player);
        assertEquals(Set.of(new class_2338(12, 1, 12), new class_2338(26, 1, 26)), world.blocks.keySet());
    }

    @Test
    void removeBlockClearsAboutOneInTenWithin5() {
        // A 13-block cube from (4, -5, 4) to (16, 7, 16), 2197 blocks in all, reaching 6 past the
        // player's block on each axis.
        fill(4, 16, -5, 7, class_2246.field_10340);
        CreepyEffects.RemoveBlock(world, player);
        // One in ten of the 1331 blocks within 5 on every axis is about 133; the bounds of 60 and
        // 220 leave room for chance.
        int removed = 13 * 13 * 13 - world.blocks.size();
        assertTrue(removed > 60 && removed < 220, "removed " + removed);
        // The 866 blocks of the outer shell, each 6 off on some axis, must all remain.
        assertEquals(13 * 13 * 13 - 11 * 11 * 11, world.blocks.keySet().stream().filter(p -> Math.abs(p.method_10263() - 10) > 5
                || Math.abs(p.method_10264() - 1) > 5 || Math.abs(p.method_10260() - 10) > 5).count());
    }

    @Test
    void placeSignStandsOnTheSurfaceWithTheMessage() {
        // A 41 by 41 floor at y 0, so the surface above the player is y 1.
        fill(-10, 30, 0, 0, class_2246.field_10340);
        CreepyEffects.placeSign(world, player, "behind you");
        // The sign is the only block entity, so the first key is its position.
        class_2338 pos = world.blockEntities.keySet().iterator().next();
        assertEquals(1, pos.method_10264());
        assertSame(class_2246.field_10121, world.method_8320(pos).method_26204());
        // The rotation must have been set to a value from 0 to 15; an unset property gives null,
        // and unboxing it would throw.
        assertTrue(world.method_8320(pos).method_11654(class_2508.field_11559) < 16);
        assertEquals(List.of("", "behind you", "", ""), lines(pos));
    }

    @Test
    void killEntitiesStrikesAllButPlayersAndItemsWithin25() {
        // Measured from the player's block (10, 1, 10), near sits at (30, 1, 10), 20 away, and far
        // at (36, 1, 10), 26 away, on either side of 25.
        class_1531 near = new class_1531(world, 30.5, 1, 10.5);
        class_1531 far = new class_1531(world, 36.5, 1, 10.5);
        class_1297 item = new class_1297(class_1299.field_6052, world);
        List.of(near, far, item).forEach(world::method_8649);
        // Moved after spawning; the world holds the same object, so the new position is the one
        // that counts.
        item.method_23327(12, 1, 12);

        CreepyEffects.KillEntities(world, player.method_24515());
        List<class_1297> left = world.method_27909();
        // Survivors keep their spawn order, and the lightning struck at near is appended after
        // them at near's exact position; near itself is gone.
        assertEquals(List.of(player, far, item), left.subList(0, 3));
        assertSame(class_1299.field_6112, left.get(3).method_5864());
        assertEquals(near.method_19538(), left.get(3).method_19538());
        assertEquals(4, left.size());
    }

    @Test
    void changeSignRewritesOnlySignsAroundTheOrigin() {
        class_2338 near = new class_2338(5, -5, 1);
        class_2338 far = new class_2338(6, 1, 0);
        for (class_2338 pos : List.of(near, far)) {
            world.method_8501(pos, class_2246.field_10121.method_9564());
            ((class_2625) world.method_8321(pos)).method_49840(new class_8242().method_49857(0, class_2561.method_43470("old")), true);
        }
        CreepyEffects.ChangeSign(world, "run");
        assertEquals(List.of("", "run", "", ""), lines(near));
        assertEquals(List.of("old", "", "", ""), lines(far));
    }

    @Test
    void teleportGoesToTheStoredPositionOrUpFromTheOrigin() {
        MinecraftServer server = new MinecraftServer(world);
        // Passing the origin sends the player 100 blocks up from its own block, from (10, 1, 10)
        // to (10, 101, 10); any other position is used as given.
        CreepyEffects.teleport(server, class_2338.field_10980, player);
        assertEquals(new class_2338(10, 101, 10), player.method_24515());
        CreepyEffects.teleport(server, new class_2338(-3, 4, 7), player);
        assertEquals(new class_2338(-3, 4, 7), player.method_24515());

        // The stranger lives in a world the server was not built with, so it stays at (0, 0, 0),
        // the position every entity starts with.
        class_3222 stranger = new class_3222(new class_3218(), "Stranger");
        CreepyEffects.teleport(server, new class_2338(-3, 4, 7), stranger);
        assertEquals(class_2338.field_10980, stranger.method_24515());
    }

    @Test
    void corruptReplacesTheTopBlockOfANearbyColumn() {
        fill(-20, 40, 0, 0, class_2246.field_10340);
        CreepyEffects.Corrupt(world, player);
        // The block count stays at 61 squared, so the effect replaces a block rather than adding
        // one. The replaced block is the column's top at y 0, within 25 of the player on x and z.
        assertEquals(61 * 61, world.blocks.size());
        class_2338 pos = world.blocks.entrySet().stream().filter(e -> e.getValue().method_26204() == ModBlocks.EMPTINESS).findFirst().get().getKey();
        assertEquals(0, pos.method_10264());
        assertTrue(Math.abs(pos.method_10263() - 10) <= 25 && Math.abs(pos.method_10260() - 10) <= 25);
    }
}
