/*
 * Sets BlockRemapper's per-thread base-terrain flag when doFill starts and clears it when doFill
 * returns. While the flag is set, applyInSection keeps the original state of any block it would
 * otherwise remap. Other block writes on the same thread go through apply, which ignores the flag.
 */
package net.pellatec.remapids.neoforge.mixin;

import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;
import net.pellatec.remapids.neoforge.BlockRemapper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Brackets {@code doFill} (the noise terrain fill) so blocks it writes into section buffers are
 * exempted from block remaps via {@link BlockRemapper}.
 */
@Mixin(NoiseBasedChunkGenerator.class)
public class NoiseBasedChunkGeneratorMixin {

    /**
     * The handler's parameters mirror doFill's signature, plus the callback, so the mixin can
     * match the target method.
     */
    @Inject(method = "doFill", at = @At("HEAD"))
    private void remapids$enterBaseTerrainFill(
            Blender blender,
            StructureManager structures,
            RandomState random,
            ChunkAccess chunk,
            int minCellY,
            int cellCount,
            CallbackInfoReturnable<ChunkAccess> cir) {
        // The flag lives in a ThreadLocal, so a fill running on one worker thread does not exempt
        // writes made by other threads.
        BlockRemapper.setBaseTerrainFill(true);
    }

    @Inject(method = "doFill", at = @At("RETURN"))
    private void remapids$exitBaseTerrainFill(
            Blender blender,
            StructureManager structures,
            RandomState random,
            ChunkAccess chunk,
            int minCellY,
            int cellCount,
            CallbackInfoReturnable<ChunkAccess> cir) {
        // Clearing the flag on return means later section writes on this thread are remapped
        // again.
        BlockRemapper.setBaseTerrainFill(false);
    }
}
