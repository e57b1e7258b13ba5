package com.chaosthedude.explorerscompass.util;

/** Stand-in for the compass mod's compass states. */
public enum CompassState {
    SEARCHING, FOUND
}
