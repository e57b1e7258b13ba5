package net.minecraft;

/** Stand-in for the game's structure accessor. */
public class class_5138 {

    public class_3449 method_26975(class_4076 section, class_3195 structure, class_2810 holder) {
        return holder.get(structure);
    }
}
