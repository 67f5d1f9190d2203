// Stand-in for Minecraft's MappedRegistry; implements MappedRegistryAccessor itself, as Mixin would.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.pellatec.remapids.neoforge.mixin.MappedRegistryAccessor;

public class MappedRegistry<T> implements Registry<T>, MappedRegistryAccessor<T> {

    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new HashMap<>();
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new HashMap<>();

    public MappedRegistry(String name) {
        key = new ResourceKey<>(null, ResourceLocation.tryParse(name));
    }

    public T register(String id, T value) {
        Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, ResourceLocation.tryParse(id)), value);
        // A repeated id silently replaces the old entry here, where Minecraft throws on a
        // duplicate key.
        byLocation.put(holder.key().location(), holder);
        byKey.put(holder.key(), holder);
        return value;
    }

    public ResourceLocation getKey(T value) {
        // An unregistered value throws here, where Minecraft returns null.
        return byKey.values().stream().filter(h -> h.value() == value).findAny().orElseThrow().key().location();
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public Set<ResourceLocation> keySet() {
        return byLocation.keySet();
    }

    public Optional<T> getOptional(ResourceLocation id) {
        return Optional.ofNullable(byLocation.get(id)).map(Holder::value);
    }

    public Map<ResourceLocation, Holder.Reference<T>> remapids$getByLocation() {
        return byLocation;
    }

    public Map<ResourceKey<T>, Holder.Reference<T>> remapids$getByKey() {
        return byKey;
    }
}
