/*
 * Calls two mixin handlers by reflection with stub game objects. One test expects the compass to
 * move its search start away from a structure it has already found, and the other expects the
 * search worker to drop a result whose structure start contains the player.
 */
package com.belvolin.explorerscompass.mixin;

import com.chaosthedude.explorerscompass.util.CompassState;
import com.mojang.datafixers.util.Pair;

import java.lang.reflect.Method;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3341;
import net.minecraft.class_3449;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class MixinJobsTest {

    /**
     * Searches only the superclass, which is the mixin type, because each mixin here is an
     * anonymous subclass. The first method with the handler name is invoked, so overloads are not
     * told apart, and setAccessible lets private handlers run.
     */
    private static Object call(Object mixin, String handler, Object... args) throws Exception {
        for (final Method method : mixin.getClass().getSuperclass().getDeclaredMethods()) {
            if (method.getName().equals(handler)) {
                method.setAccessible(true);
                return method.invoke(mixin, args);
            }
        }
        throw new NoSuchMethodException(handler);
    }

    // A search for the village from x, 64, z, the compass having found that structure at 0, 0.
    private static Object start(CompassState state, String found, int x, int z) throws Exception {
        final ExplorersCompassItemMixin compass = new ExplorersCompassItemMixin() {
            public CompassState getState(class_1799 stack) {
                return state;
            }

            public class_2960 getStructureID(class_1799 stack) {
                return new class_2960(found);
            }

            public int getFoundStructureX(class_1799 stack) {
                return 0;
            }

            public int getFoundStructureZ(class_1799 stack) {
                return 0;
            }
        };
        final class_2338 pos = new class_2338(x, 64, z);
        return call(compass, "belvolin$nudgeSearchPos", pos, null, new class_1657(pos), new class_2960("village"),
                null, pos, null);
    }

    @Test
    public void repeatSearchStartsPastTheFoundStructure() throws Exception {
        // The point (3, 4) is 5 blocks from the structure at 0, 0, and the start (156, 208) lies
        // on that same line at 260 blocks; standing on the structure, the start moves 256 along z;
        // another state or another structure leaves it unchanged.
        assertEquals(new class_2338(156, 64, 208), start(CompassState.FOUND, "village", 3, 4));
        assertEquals(new class_2338(0, 64, 256), start(CompassState.FOUND, "village", 0, 0));
        assertEquals(new class_2338(3, 64, 4), start(CompassState.SEARCHING, "village", 3, 4));
        assertEquals(new class_2338(3, 64, 4), start(CompassState.FOUND, "mansion", 3, 4));
    }

    private static Object result(class_3218 level, class_1657 player, class_3195 structure) throws Exception {
        final StructureSearchWorkerMixin worker = new StructureSearchWorkerMixin() { };
        worker.level = level;
        worker.player = player;
        // The callback starts cancellable and holds a pair whose second element is the structure;
        // any change the handler makes to its return value is read back below.
        final CallbackInfoReturnable<Object> cir = new CallbackInfoReturnable<>("", true, new Pair<>(null, structure));
        call(worker, "belvolin$skipCurrentStructure", new class_1923(0, 0), cir);
        return cir.getReturnValue();
    }

    @Test
    public void searchDropsTheStructureAroundThePlayer() throws Exception {
        final class_3195 village = new class_3195();
        final class_3218 level = new class_3218();
        final class_3341 box = new class_3341(new class_2338(-20, 0, -20), new class_2338(20, 99, 20));
        // The start's box spans -20 to 20 in x and z, so a player at 5, 5 is inside and the result
        // is cleared; a player outside it, another structure, no player or a start without a box
        // each keep the result.
        level.method_22342(0, 0, null).put(village, new class_3449(box));
        final class_1657 inside = new class_1657(new class_2338(5, 64, 5));
        assertNull(result(level, inside, village));

        assertNotNull(result(level, new class_1657(new class_2338(30, 64, 5)), village));
        assertNotNull(result(level, inside, new class_3195()));
        assertNotNull(result(level, null, village));
        level.method_22342(0, 0, null).put(village, new class_3449(null));
        assertNotNull(result(level, inside, village));
    }
}
