// Stand-in for NeoForge: client setup, posted on the mod bus while the game loads.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {

    /** The work that the loader runs on the main thread once the event is over. */
    public final List<Runnable> enqueuedWork = new ArrayList<>();

    public void enqueueWork(Runnable work) {
        enqueuedWork.add(work);
    }
}
