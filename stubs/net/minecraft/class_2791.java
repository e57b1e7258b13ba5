package net.minecraft;

import java.util.HashMap;

/** Stand-in for the game's chunk: its structure starts. */
public class class_2791 extends HashMap<class_3195, class_3449> implements class_2810 {
}
