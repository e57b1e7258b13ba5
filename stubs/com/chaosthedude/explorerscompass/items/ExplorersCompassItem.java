package com.chaosthedude.explorerscompass.items;

/** Stand-in for the compass mod's compass. */
public class ExplorersCompassItem {
}
