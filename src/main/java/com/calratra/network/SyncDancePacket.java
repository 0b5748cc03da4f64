/*
 * Server-to-client payload telling clients that the entity with the given id started dancing
 * (true) or stopped (false).
 */
package com.calratra.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record SyncDancePacket(int entityId, boolean dancing) implements CustomPacketPayload {

    public static final Type<SyncDancePacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("calratra", "sync_dance"));

    /**
     * The codec writes the id as a VarInt and then the flag as a boolean, and it decodes in the
     * same order. For example, id 300 takes two bytes, so the payload is three bytes.
     */
    public static final StreamCodec<ByteBuf, SyncDancePacket> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.VAR_INT, SyncDancePacket::entityId,
                    ByteBufCodecs.BOOL,    SyncDancePacket::dancing,
                    SyncDancePacket::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
