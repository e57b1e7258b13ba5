package net.minecraft;

/** Stand-in for the game's structure start; its box is null when it has no pieces. */
public record class_3449(class_3341 method_14969) {

    public boolean method_16657() {
        return method_14969 != null;
    }
}
