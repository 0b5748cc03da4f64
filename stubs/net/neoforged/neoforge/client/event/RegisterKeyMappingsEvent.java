// Stand-in for NeoForge: key mapping registration, posted on the mod bus.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {

    public void register(KeyMapping mapping) {
        KeyMapping.REGISTERED.put(mapping.getKey(), mapping);
    }
}
