package net.minecraft;

/** Stand-in for the game's section position. */
public class class_4076 {

    /**
     * The chunk is ignored, unlike the game, which takes the section from the chunk's position.
     */
    public static class_4076 method_33705(class_2791 chunk) {
        return new class_4076();
    }
}
