/*
 * Applies a server dance sync on the client. A start records the time in ClientDanceTracker and
 * plays the sound, and a stop clears both for the packet's entity id.
 */
package com.calratra.network;

import com.calratra.ClientDanceTracker;
import com.calratra.ClientSoundHandler;

import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ClientPacketHandler {

    public static void handleSync(SyncDancePacket packet, IPayloadContext context) {
        // The work is deferred to the main client thread, because the tracker and the sound
        // handler are used from there.
        context.enqueueWork(() -> {
            if (packet.dancing()) {
                // Отмечаем время начала анимации и проигрываем звук
                ClientDanceTracker.startDancing(packet.entityId());
                ClientSoundHandler.playSoundForEntity(packet.entityId());
            } else {
                // Убираем время и останавливаем звук
                ClientDanceTracker.stopDancing(packet.entityId());
                ClientSoundHandler.stopSoundForEntity(packet.entityId());
            }
        });
    }
}
