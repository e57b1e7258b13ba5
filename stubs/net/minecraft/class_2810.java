package net.minecraft;

/** Stand-in for the game's holder of structure starts. */
public interface class_2810 {

    class_3449 get(Object structure);
}
