// Stand-in for Minecraft's BlockStateModelGenerator (class_4910): block state and model JSON by file path.
package net.minecraft;

import java.util.Map;

/**
 * Keeps the block state and cube_all model JSON as text in a map keyed by file path, instead of
 * Minecraft's data output.
 */
public class class_4910 {
    private final Map<String, String> files;

    public class_4910(Map<String, String> files) { this.files = files; }

    public void method_25641(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        String ns = id.method_12836(), path = id.method_12832(), model = ns + ":block/" + path;
        files.put("assets/" + ns + "/blockstates/" + path + ".json", "{\"variants\":{\"\":{\"model\":\"" + model + "\"}}}");
        files.put("assets/" + ns + "/models/block/" + path + ".json",
                "{\"parent\":\"minecraft:block/cube_all\",\"textures\":{\"all\":\"" + model + "\"}}");
    }
}
