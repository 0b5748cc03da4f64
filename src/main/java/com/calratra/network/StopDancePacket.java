/*
 * Empty client-to-server payload under calratra:stop_dance that asks the server to end the
 * sender's dance.
 */
package com.calratra.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record StopDancePacket() implements CustomPacketPayload {

    public static final Type<StopDancePacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("calratra", "stop_dance"));

    /**
     * The unit codec puts nothing on the wire, so only the type id tells this payload apart from
     * the start request.
     */
    public static final StreamCodec<ByteBuf, StopDancePacket> STREAM_CODEC =
            StreamCodec.unit(new StopDancePacket());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
