// Stand-in for Fabric API's FabricDataGenerator: providers added through packs, run into one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    /**
     * Holds model providers only, whereas Fabric API packs accept any data provider.
     */
    private final List<FabricModelProvider> providers = new ArrayList<>();

    public FabricDataGenerator(Path folder) { output = new FabricDataOutput(folder); }

    public Pack createPack() { return new Pack(); }

    public List<Path> run() throws IOException {
        List<Path> written = new ArrayList<>();
        for (FabricModelProvider provider : providers) {
            written.addAll(provider.run());
        }
        return written;
    }

    public final class Pack {
        public <T extends FabricModelProvider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface Factory<T> {
            T create(FabricDataOutput output);
        }
    }
}
