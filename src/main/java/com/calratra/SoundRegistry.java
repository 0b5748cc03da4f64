/*
 * Holds the mod's sound event register and its single song entry. The holder resolves only after
 * SOUNDS is attached to the mod bus in the mod constructor.
 */
package com.calratra;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SoundRegistry {

    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(
            Registries.SOUND_EVENT, "calratra"
    );

    // Sesi kaydediyoruz
    public static final DeferredHolder<SoundEvent, SoundEvent> GANGNAM_STYLE = SOUNDS.register(
            "gangnam_style",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("calratra", "gangnam_style"))
    );
}
