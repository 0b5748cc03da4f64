// Stand-in for NeoForge: keeps each payload type's codec and handler for its direction.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {

    public record Registration(String version, StreamCodec<? super ByteBuf, ?> codec,
                               BiConsumer<?, IPayloadContext> handler) {
    }

    public static final Map<CustomPacketPayload.Type<?>, Registration> TO_SERVER = new HashMap<>();
    public static final Map<CustomPacketPayload.Type<?>, Registration> TO_CLIENT = new HashMap<>();

    private final String version;

    public PayloadRegistrar(String version) {
        this.version = version;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(
            CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        // Registering a type again replaces its entry here; NeoForge rejects a type registered
        // twice.
        TO_SERVER.put(type, new Registration(version, codec, handler));
        return this;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(
            CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        TO_CLIENT.put(type, new Registration(version, codec, handler));
        return this;
    }
}
