/*
 * Mixin that sends every state passed to LevelChunkSection.setBlockState through
 * BlockRemapper.applyInSection first.
 */
package net.pellatec.remapids.neoforge.mixin;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.pellatec.remapids.neoforge.BlockRemapper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/** Remaps blocks written into section buffers, except during the noise terrain fill. */
@Mixin(LevelChunkSection.class)
public class LevelChunkSectionMixin {

    /**
     * HEAD with argsOnly rewrites the state parameter itself, so the section stores what
     * applyInSection returns.
     */
    @ModifyVariable(method = "setBlockState", at = @At("HEAD"), argsOnly = true)
    private BlockState remapids$remapInSection(BlockState state) {
        return BlockRemapper.applyInSection(state);
    }
}
