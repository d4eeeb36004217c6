// Stand-in for Fabric API's FabricDataOutput: the folder that generated files go to.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public class FabricDataOutput {
    public final Path folder;

    public FabricDataOutput(Path folder) { this.folder = folder; }
}
