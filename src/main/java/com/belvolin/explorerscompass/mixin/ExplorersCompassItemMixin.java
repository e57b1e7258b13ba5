/*
 * Moves the start of the compass item's structure search when it repeats a search for the
 * structure it has already found. The handler runs at the head of searchForStructure. It reads the
 * stack's saved state through the shadowed getters, then returns the position either unchanged or
 * shifted about 256 blocks from the found structure toward the player.
 */
package com.belvolin.explorerscompass.mixin;

import com.chaosthedude.explorerscompass.items.ExplorersCompassItem;
import com.chaosthedude.explorerscompass.util.CompassState;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(ExplorersCompassItem.class)
public abstract class ExplorersCompassItemMixin {

    @Shadow
    public abstract CompassState getState(class_1799 stack);

    @Shadow
    public abstract class_2960 getStructureID(class_1799 stack);

    @Shadow
    public abstract int getFoundStructureX(class_1799 stack);

    @Shadow
    public abstract int getFoundStructureZ(class_1799 stack);

    // When searching again for the structure already found, start 256 blocks further
    // from it, in the direction of the player, so the next one is picked instead.
    @ModifyVariable(
            method = "searchForStructure",
            at = @At("HEAD"),
            argsOnly = true
    )
    private class_2338 belvolin$nudgeSearchPos(class_2338 pos, class_1937 world, class_1657 player, class_2960 structureID, List<class_2960> structureIDs, class_2338 originalPos, class_1799 stack) {
        // Only a compass in the FOUND state that is searching for the same structure ID gets
        // nudged. Any other search starts at the given position.
        if (getState(stack) != CompassState.FOUND || !getStructureID(stack).equals(structureID)) {
            return pos;
        }

        // dx and dz point from the found structure to the player. For example, a player at (103,
        // 204) and a structure at (100, 200) give 3 and 4, a distance of 5, and 3/5*256 = 153.6
        // and 4/5*256 = 204.8, which truncate toward zero to 153 and 204.
        final int dx = player.method_31477() - getFoundStructureX(stack);
        final int dz = player.method_31479() - getFoundStructureZ(stack);
        // Widening to double before multiplying keeps offsets above 46340 from overflowing int.
        final double distanceSq = dx * (double) dx + dz * (double) dz;
        // With integer offsets this holds only when both are zero, so there is no direction and a
        // fixed 256 along the third coordinate is used instead.
        if (distanceSq < 1.0) {
            return pos.method_10069(0, 0, 256);
        }

        final double distance = Math.sqrt(distanceSq);
        final int nudgeX = (int) (dx / distance * 256.0);
        final int nudgeZ = (int) (dz / distance * 256.0);
        return pos.method_10069(nudgeX, 0, nudgeZ);
    }
}
