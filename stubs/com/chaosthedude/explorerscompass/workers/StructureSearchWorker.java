package com.chaosthedude.explorerscompass.workers;

/** Stand-in for the compass mod's search worker. */
public class StructureSearchWorker {
}
