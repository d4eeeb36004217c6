// Stand-in for Minecraft's Text (class_2561): a literal text; method_10851 is getString.
package net.minecraft;

public record class_2561(String method_10851) {
    public static class_2561 method_43470(String text) { return new class_2561(text); }
}
