// Stand-in for Minecraft's ServerWorld (class_3218): blocks, entities, time, a random and the sounds played, in memory.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3218 {
    public record PlayedSound(class_3414 sound, class_2338 pos) {}

    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    final List<class_1297> entities = new ArrayList<>();
    public long time, timeOfDay;
    private final class_5819 random = new class_5819();

    public long method_8510() { return time; }

    public long method_8532() { return timeOfDay; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2338 key = new class_2338(pos.x, pos.y, pos.z);
        // Any set drops the block entity, even when re-setting the same sign state, which
        // Minecraft leaves untouched.
        blockEntities.remove(key);
        if (state.method_26204() == class_2246.field_10124) {
            blocks.remove(key);
        } else {
            blocks.put(key, state);
        }
        if (state.method_26204() instanceof class_2508) {
            blockEntities.put(key, new class_2625());
        }
        return true;
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        // The drop flag is ignored and nothing drops, unlike Minecraft's breakBlock.
        return blocks.containsKey(pos) && method_8501(pos, class_2246.field_10124.method_9564());
    }

    public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        int top = blocks.keySet().stream().filter(p -> p.x == pos.x && p.z == pos.z).mapToInt(p -> p.y + 1).max().orElse(-64);
        return new class_2338(pos.x, top, pos.z);
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public List<class_1297> method_27909() { return new ArrayList<>(entities); }

    /**
     * Adds the entity even if it is already there; Minecraft refuses a duplicate UUID.
     */
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public List<class_3222> method_18456() {
        return entities.stream().filter(e -> e instanceof class_3222).map(class_3222.class::cast).toList();
    }

    public class_5819 method_8409() { return random; }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, pos));
    }
}
