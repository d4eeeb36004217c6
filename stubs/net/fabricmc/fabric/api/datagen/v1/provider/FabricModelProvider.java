// Stand-in for Fabric API's FabricModelProvider: asks for block state and item models, then writes them as files.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) { this.output = output; }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    /**
     * Writes synchronously and returns the paths; in Fabric API, run takes a data writer and
     * returns a future.
     */
    public List<Path> run() throws IOException {
        Map<String, String> files = new LinkedHashMap<>();
        generateBlockStateModels(new class_4910(files));
        generateItemModels(new class_4915());
        List<Path> written = new ArrayList<>();
        for (Map.Entry<String, String> file : files.entrySet()) {
            Path path = output.folder.resolve(file.getKey());
            Files.createDirectories(path.getParent());
            written.add(Files.writeString(path, file.getValue() + "\n"));
        }
        return written;
    }
}
