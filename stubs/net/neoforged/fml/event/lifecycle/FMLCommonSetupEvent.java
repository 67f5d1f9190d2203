// Stand-in for NeoForge's FMLCommonSetupEvent.
package net.neoforged.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        // Runs the work at once; NeoForge queues it for the main thread.
        return CompletableFuture.runAsync(work, Runnable::run);
    }
}
