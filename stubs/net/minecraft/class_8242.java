// Stand-in for Minecraft's SignText (class_8242): four lines, empty at first; each change makes a copy.
package net.minecraft;

public class class_8242 {
    private final class_2561[] lines;

    public class_8242() {
        this(java.util.Collections.nCopies(4, class_2561.method_43470("")).toArray(new class_2561[4]));
    }

    private class_8242(class_2561[] lines) { this.lines = lines; }

    public class_8242 method_49857(int line, class_2561 text) {
        class_2561[] copy = lines.clone();
        copy[line] = text;
        return new class_8242(copy);
    }

    /**
     * filtered is ignored; Minecraft gives the filtered lines when it is true.
     */
    public class_2561 method_49859(int line, boolean filtered) { return lines[line]; }
}
