package net.minecraft;

/** Stand-in for the game's player, at its block position. */
public record class_1657(class_2338 method_24515) {

    public int method_31477() {
        return method_24515.x;
    }

    public int method_31479() {
        return method_24515.z;
    }
}
