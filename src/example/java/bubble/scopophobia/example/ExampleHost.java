/*
 * Loads the mod the way the loader would. It reads fabric.mod.json from the classpath, builds each
 * class listed under an entrypoint key by reflection, and runs the main initializers. It prints
 * the client brightness before and after, and whether the emptiness block and its block item were
 * registered. Given "datagen" as the first argument, it then runs the data generation entrypoints
 * into src/main/generated and stops. Otherwise it lays out a small scene around the origin, ticks
 * a server 30000 times and prints where the players, sounds, named entities, removed entities,
 * sign text and named blocks ended up.
 */
package bubble.scopophobia.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import bubble.scopophobia.blocks.ModBlocks;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Plays the host's part: loads the mod as the loader does, builds an overworld and ticks a server,
 * or runs data generation with the argument "datagen".
 */
public class ExampleHost {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints;
        // If the descriptor is missing from the classpath root, getResourceAsStream yields null
        // and the reader constructor throws before any mod code runs.
        try (InputStreamReader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // The client must exist before the initializers run, because its constructor stores itself
        // as the instance that method_1551 returns.
        class_310 client = new class_310();
        // class_315 starts the gamma option at 0.5, so this line prints 0.5 and the one after
        // initialization shows any change made to it.
        System.out.println("brightness before: " + client.field_1690.method_42473().method_41753());
        for (ModInitializer initializer : create(entrypoints, "main", ModInitializer.class)) {
            initializer.onInitialize();
        }
        System.out.println("brightness after: " + client.field_1690.method_42473().method_41753());
        class_2960 id = class_2960.method_60655("scopophobia", "emptiness");
        // Compared by reference, so only the exact ModBlocks.EMPTINESS object counts; an
        // unregistered id gives null from the registry and prints missing.
        System.out.println("block " + id + ": " + (class_7923.field_41175.method_10223(id) == ModBlocks.EMPTINESS ? "EMPTINESS" : "missing"));
        // The pattern match fails both for null and for an item that is not a block item, and both
        // cases print missing.
        System.out.println("item " + id + ": " + (class_7923.field_41178.method_10223(id) instanceof class_1747 item
                && item.method_7711() == ModBlocks.EMPTINESS ? "block item of EMPTINESS" : "missing"));

        // Runs after the main initializers, so their registrations already exist; the branch
        // returns before any world is built.
        if (args.length > 0 && args[0].equals("datagen")) {
            // The path is relative, so files land under src/main/generated in the working
            // directory.
            FabricDataGenerator generator = new FabricDataGenerator(Path.of("src/main/generated"));
            for (DataGeneratorEntrypoint entrypoint : create(entrypoints, "fabric-datagen", DataGeneratorEntrypoint.class)) {
                entrypoint.onInitializeDataGenerator(generator);
            }
            for (Path file : generator.run()) {
                System.out.println("wrote " + file);
            }
            return;
        }

        class_3218 world = new class_3218();
        MinecraftServer server = new MinecraftServer(world);
        // Lays an 81 by 81 stone floor at y 0, from -40 to 40 on x and z, so method_8598 reports
        // the surface of any column on it as y 1.
        for (int x = -40; x <= 40; x++) {
            for (int z = -40; z <= 40; z++) {
                world.method_8501(new class_2338(x, 0, z), class_2246.field_10340.method_9564());
            }
        }
        class_3222 alex = new class_3222(world, "Alex");
        // Block positions floor each coordinate: Alex at (10.5, 1, 10.5) is block (10, 1, 10),
        // while Steve at (-12.5, 1, -12.5) is block (-13, 1, -13).
        alex.method_23327(10.5, 1, 10.5);
        class_3222 steve = new class_3222(world, "Steve");
        steve.method_23327(-12.5, 1, -12.5);
        world.method_8649(alex);
        world.method_8649(steve);
        world.method_8501(new class_2338(0, 1, 2), class_2246.field_10336.method_9564());
        world.method_8501(new class_2338(2, 1, -1), class_2246.field_10336.method_9564());
        world.method_8501(new class_2338(1, 2, 0), class_2246.field_10099.method_9564());
        world.method_8501(new class_2338(-1, 1, 1), class_2246.field_16541.method_9564());
        sign(world, new class_2338(2, 1, 2), "welcome");
        // This sign stands about 410 blocks from Alex, off the floor, in a column with nothing
        // beneath it.
        sign(world, new class_2338(300, 1, 300), "far away");
        // The item entity is built directly because class_1299.method_5883 gives null for the item
        // type.
        class_1297 item = new class_1297(class_1299.field_6052, world);
        item.method_23327(1.5, 1, 0.5);
        // Kept separately because method_27909 returns a copy, so after ticking this list still
        // holds entities the world has dropped.
        List<class_1297> placed = List.of(new class_1531(world, -0.5, 1, -0.5), item, new class_1531(world, 300.5, 1, 300.5));
        placed.forEach(world::method_8649);

        for (int tick = 0; tick < 30000; tick++) {
            server.tick();
        }

        System.out.println("\n--- after 30000 ticks ---");
        for (class_3222 player : world.method_18456()) {
            System.out.println(player.name + " at " + player.method_24515() + ", chat: "
                    + player.messages.stream().map(class_2561::method_10851).toList());
        }
        world.sounds.forEach(sound -> System.out.println("sound " + sound.sound().name() + " at " + sound.pos()));
        // Keys mix blocks and entity types, and both compare by identity; the players' type is
        // absent, so players are not listed again below.
        Map<Object, String> names = Map.of(class_2246.field_10336, "torch", class_2246.field_10099, "wall torch", class_2246.field_16541, "lantern",
                ModBlocks.EMPTINESS, "EMPTINESS", class_1299.field_6131, "armor stand", class_1299.field_6052, "item", class_1299.field_6112, "lightning bolt");
        List<class_1297> entities = world.method_27909();
        entities.stream().filter(e -> names.containsKey(e.method_5864())).forEach(e -> System.out.println(names.get(e.method_5864()) + " at "
                + e.method_24515() + (e.method_5797() == null ? "" : " named " + e.method_5797().method_10851())));
        // class_1297 does not override equals, so contains asks whether that same object is still
        // in the world.
        placed.stream().filter(e -> !entities.contains(e)).forEach(e -> System.out.println("removed: " + names.get(e.method_5864()) + " from " + e.method_24515()));
        // The cast holds because class_3218 only creates block entities for sign blocks, always as
        // class_2625.
        world.blockEntities.forEach((pos, sign) -> {
            class_8242 text = ((class_2625) sign).method_49853();
            System.out.println("sign at " + pos + ": " + List.of(0, 1, 2, 3).stream().map(line -> text.method_49859(line, false).method_10851()).toList());
        });
        // Stone is not in names, so only the lights and EMPTINESS blocks are printed.
        world.blocks.forEach((pos, state) -> {
            if (names.containsKey(state.method_26204())) {
                System.out.println(names.get(state.method_26204()) + " at " + pos);
            }
        });
    }

    private static void sign(class_3218 world, class_2338 pos, String message) {
        world.method_8501(pos, class_2246.field_10121.method_9564());
        ((class_2625) world.method_8321(pos)).method_49840(new class_8242().method_49857(1, class_2561.method_43470(message)), true);
    }

    /**
     * Instances come back in the order the JSON array lists them. Each class needs a no-argument
     * constructor and must be of the given type, or a reflection error or ClassCastException ends
     * the run. A missing key makes getAsJsonArray return null, and the loop then throws.
     */
    private static <T> List<T> create(JsonObject entrypoints, String key, Class<T> type) throws ReflectiveOperationException {
        List<T> created = new ArrayList<>();
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
            created.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
        }
        return created;
    }
}
