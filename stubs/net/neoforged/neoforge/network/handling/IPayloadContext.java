// Stand-in for NeoForge: what a payload handler knows of the payload's arrival.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {

    Player player();

    void enqueueWork(Runnable task);
}
