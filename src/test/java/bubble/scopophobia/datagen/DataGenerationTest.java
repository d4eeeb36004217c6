/*
 * Runs the mod's data generator into a JUnit temporary folder and compares the block state and
 * block model files with the exact JSON expected, trailing newline included.
 */
package bubble.scopophobia.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import bubble.scopophobia.ScopophobiaDataGenerator;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    @Test
    void writesTheBlockStateAndModelOfEmptiness(@TempDir Path folder) throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator(folder);
        new ScopophobiaDataGenerator().onInitializeDataGenerator(generator);
        // run must follow onInitializeDataGenerator, since the generator only runs providers that
        // its packs added before this call.
        generator.run();

        assertEquals("{\"variants\":{\"\":{\"model\":\"scopophobia:block/emptiness\"}}}\n",
                Files.readString(folder.resolve("assets/scopophobia/blockstates/emptiness.json")));
        assertEquals("{\"parent\":\"minecraft:block/cube_all\",\"textures\":{\"all\":\"scopophobia:block/emptiness\"}}\n",
                Files.readString(folder.resolve("assets/scopophobia/models/block/emptiness.json")));
    }
}
