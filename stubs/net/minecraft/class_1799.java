package net.minecraft;

/** Stand-in for the game's item stack. */
public class class_1799 {
}
