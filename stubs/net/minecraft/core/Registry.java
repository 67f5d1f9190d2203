// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {

    ResourceKey<? extends Registry<T>> key();

    Set<ResourceLocation> keySet();

    Optional<T> getOptional(ResourceLocation id);
}
