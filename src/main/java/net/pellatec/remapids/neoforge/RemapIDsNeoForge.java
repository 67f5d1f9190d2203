/*
 * Reads the remap files from the config directory during construction, then at common setup
 * resolves them and runs MissingIdAliasInjector.
 */
package net.pellatec.remapids.neoforge;

import java.io.IOException;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLPaths;
import net.pellatec.remapids.RemapConstants;
import net.pellatec.remapids.core.RemapState;

/** The mod's entry point: loads the remap files, and resolves them at common setup. */
@Mod(RemapConstants.MOD_ID)
public final class RemapIDsNeoForge {

    public RemapIDsNeoForge(IEventBus modBus) throws IOException {
        RemapState.load(FMLPaths.CONFIGDIR.get());
        // In NeoForge, enqueueWork runs this on the main thread; resolve consumes the pending
        // remaps that the constructor's load left.
        modBus.addListener(FMLCommonSetupEvent.class, event -> event.enqueueWork(() -> {
            RemapState.resolve(NeoForgePlatformHelper.getAllRegistryIds());
            MissingIdAliasInjector.injectAll();
        }));
    }
}
