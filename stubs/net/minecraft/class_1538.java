// Stand-in for Minecraft's LightningEntity (class_1538): a bolt that stays where it was spawned.
package net.minecraft;

/**
 * Never removes itself here, while Minecraft's bolt disappears after a few ticks.
 */
public class class_1538 extends class_1297 {
    public class_1538(class_1299<class_1538> type, class_3218 world) { super(type, world); }
}
