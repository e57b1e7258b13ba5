package com.mojang.datafixers.util;

/** Stand-in for the game's pair of values. */
public record Pair<F, S>(F getFirst, S getSecond) {
}
