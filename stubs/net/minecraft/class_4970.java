// Stand-in for Minecraft's AbstractBlock (class_4970): a block's settings, sounds and strength.
package net.minecraft;

/**
 * Settings keep only sounds and strength; Minecraft's strength call also sets blast resistance.
 */
public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    public static class class_2251 {
        private class_2498 sounds;
        private float strength;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_9626(class_2498 sounds) {
            this.sounds = sounds;
            return this;
        }

        public class_2251 method_36557(float strength) {
            this.strength = strength;
            return this;
        }
    }
}
