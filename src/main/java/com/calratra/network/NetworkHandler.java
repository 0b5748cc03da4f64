/*
 * Registers the three dance payloads with NeoForge under protocol version "1". Start and stop
 * requests travel from client to server, and the sync payload travels back to clients. Each
 * registration ties a payload type and its codec to a handler.
 */
package com.calratra.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class NetworkHandler {

    public static void register(RegisterPayloadHandlersEvent event) {

        // Регистратор кастомных пакетов версии 1
        PayloadRegistrar registrar = event.registrar("1");

        // Клиент -> Сервер
        registrar.playToServer(
                StartDancePacket.TYPE,
                StartDancePacket.STREAM_CODEC,
                ServerPacketHandler::handleStart
        );
        registrar.playToServer(
                StopDancePacket.TYPE,
                StopDancePacket.STREAM_CODEC,
                ServerPacketHandler::handleStop
        );

        // Сервер -> Клиент
        registrar.playToClient(
                SyncDancePacket.TYPE,
                SyncDancePacket.STREAM_CODEC,
                ClientPacketHandler::handleSync
        );
    }
}
