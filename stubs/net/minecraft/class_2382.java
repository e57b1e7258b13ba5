package net.minecraft;

/** Stand-in for the game's integer vector. */
public class class_2382 {

    protected final int x, y, z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Compares coordinates like the game's vector, but unlike it this stub gives no matching
     * hashCode.
     */
    public boolean equals(Object other) {
        return other instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
    }
}
