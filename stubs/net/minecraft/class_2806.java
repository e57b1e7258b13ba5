package net.minecraft;

/** Stand-in for the game's chunk status. */
public enum class_2806 {
    field_16423
}
