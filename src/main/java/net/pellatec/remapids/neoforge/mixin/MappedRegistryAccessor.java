/*
 * Mixin accessor that gives MappedRegistry getters for its private byLocation and byKey maps.
 */
package net.pellatec.remapids.neoforge.mixin;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes MappedRegistry's id and key maps, for aliasing missing ids. */
@Mixin(MappedRegistry.class)
public interface MappedRegistryAccessor<T> {

    /**
     * Returns the registry's own map, not a copy, so entries put into it change what the registry
     * resolves.
     */
    @Accessor("byLocation")
    Map<ResourceLocation, Holder.Reference<T>> remapids$getByLocation();

    @Accessor("byKey")
    Map<ResourceKey<T>, Holder.Reference<T>> remapids$getByKey();
}
