package net.pellatec.remapids.neoforge.mixin;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ProtoChunk;
import net.pellatec.remapids.neoforge.BlockRemapper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Remaps blocks written through {@code setBlockState} into ProtoChunks during generation,
 * before the full chunk is created.
 */
@Mixin(ProtoChunk.class)
public class ProtoChunkMixin {

    /**
     * Uses apply, not applyInSection, so writes through this method are remapped even while
     * base-terrain fill is active.
     */
    @ModifyVariable(method = "setBlockState", at = @At("HEAD"), argsOnly = true)
    private BlockState remapids$remapGenerated(BlockState state) {
        return BlockRemapper.apply(state);
    }
}
