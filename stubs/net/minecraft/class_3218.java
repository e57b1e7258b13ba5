package net.minecraft;

import java.util.HashMap;

/** Stand-in for the game's server world. */
public class class_3218 extends class_1937 {

    private final HashMap<String, class_2791> chunks = new HashMap<>();

    /**
     * Ignores the status and makes an empty chunk per coordinate pair, unlike the game, which
     * loads or generates the chunk.
     */
    public class_2791 method_22342(int x, int z, class_2806 status) {
        return chunks.computeIfAbsent(x + "," + z, key -> new class_2791());
    }

    public class_5138 method_27056() {
        return new class_5138();
    }
}
