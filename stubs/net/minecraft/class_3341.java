package net.minecraft;

/** Stand-in for the game's block box, from min to max. */
public record class_3341(class_2382 min, class_2382 max) {

    public boolean method_14662(class_2382 pos) {
        return pos.x >= min.x && pos.x <= max.x && pos.y >= min.y && pos.y <= max.y
                && pos.z >= min.z && pos.z <= max.z;
    }
}
