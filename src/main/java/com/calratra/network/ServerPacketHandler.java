/*
 * Turns a client's start or stop request into a SyncDancePacket for that player's entity id. It
 * sends the packet to everyone tracking the player, plus the player. The request payloads carry no
 * data, so the sender comes only from the connection context.
 */
package com.calratra.network;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ServerPacketHandler {

    public static void handleStart(StartDancePacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            var player = context.player();

            // Requests whose context player is not a ServerPlayer are dropped without sending
            // anything.
            if (player instanceof ServerPlayer serverPlayer) {

                // Отправляем всем игрокам, которые видят этого игрока (включая его самого)
                PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                        serverPlayer,
                        new SyncDancePacket(serverPlayer.getId(), true)
                );
            }
        });
    }

    public static void handleStop(StopDancePacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            var player = context.player();
            if (player instanceof ServerPlayer serverPlayer) {
                // This takes the same route as handleStart, with dancing set to false, so clients
                // stop the animation and the sound.
                PacketDistributor.sendToPlayersTrackingEntityAndSelf(
                        serverPlayer,
                        new SyncDancePacket(serverPlayer.getId(), false)
                );
            }
        });
    }
}
