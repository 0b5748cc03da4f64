// Stand-in for NeoForge: the registry event, posted once on the mod bus while the game loads.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {

    public final Map<ResourceLocation, Object> registered = new LinkedHashMap<>();
}
