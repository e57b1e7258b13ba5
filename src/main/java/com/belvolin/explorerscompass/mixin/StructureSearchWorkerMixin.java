/*
 * Filters the structure search worker's results so that a structure the player is standing in is
 * not reported. After getStructureGeneratingAt returns, the handler looks up the start of the
 * returned structure in the searched chunk. When that start's area holds the player's position,
 * the handler replaces the result with null, the same value returned for no match.
 */
package com.belvolin.explorerscompass.mixin;

import com.chaosthedude.explorerscompass.workers.StructureSearchWorker;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3449;
import net.minecraft.class_4076;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(StructureSearchWorker.class)
public abstract class StructureSearchWorkerMixin {

    /**
     * The shadowed fields read the worker's own level and player. The player can be null, which
     * the handler checks.
     */
    @Shadow
    protected class_3218 level;

    @Shadow
    protected class_1657 player;

    @Shadow
    protected List<class_3195> structureSet;

    // Discards a result whose structure the player is currently standing in.
    @Inject(
            method = "getStructureGeneratingAt",
            at = @At("RETURN"),
            cancellable = true
    )
    private void belvolin$skipCurrentStructure(class_1923 chunkPos, CallbackInfoReturnable<Pair<class_2338, class_3195>> cir) {
        final Pair<class_2338, class_3195> result = cir.getReturnValue();
        // A null result means there is nothing to discard, and without a player there is no
        // position to compare against, so the return value is left as is.
        if (result == null || player == null) {
            return;
        }

        final class_3195 structure = result.getSecond();
        // The chunk is fetched from chunkPos's two coordinates with status field_16423, so its
        // section and structure start can be looked up next.
        final class_2791 chunk = level.method_22342(chunkPos.field_9181, chunkPos.field_9180, class_2806.field_16423);
        final class_3449 structureStart = level.method_27056().method_26975(class_4076.method_33705(chunk), structure, chunk);
        // All three checks must pass, and a missing start keeps the result. setReturnValue(null)
        // is allowed only because the injection is marked cancellable.
        if (structureStart != null && structureStart.method_16657() && structureStart.method_14969().method_14662(player.method_24515())) {
            cir.setReturnValue(null);
        }
    }
}
