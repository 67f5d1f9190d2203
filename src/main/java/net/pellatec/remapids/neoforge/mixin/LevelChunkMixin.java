package net.pellatec.remapids.neoforge.mixin;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.pellatec.remapids.neoforge.BlockRemapper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Remaps blocks as they're set in a chunk, by replacing the state argument of
 * {@code setBlockState}.
 */
@Mixin(LevelChunk.class)
public class LevelChunkMixin {

    /**
     * Replaces the argument at HEAD, so the chunk only ever sees the remapped state. This path
     * never checks the base-terrain flag.
     */
    @ModifyVariable(method = "setBlockState", at = @At("HEAD"), argsOnly = true)
    private BlockState remapids$remapPlaced(BlockState state) {
        return BlockRemapper.apply(state);
    }
}
