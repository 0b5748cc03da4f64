// Stand-in for NeoForge: sends payloads between the local client and its server, each written and
// read back through its registered codec on the way.
package net.neoforged.neoforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {

    private record Context(Player player) implements IPayloadContext {

        /**
         * Runs the task at once on the caller's thread and returns nothing, whereas NeoForge
         * queues it for the main thread and returns a future.
         */
        public void enqueueWork(Runnable task) {
            task.run();
        }
    }

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        Minecraft mc = Minecraft.getInstance();
        send(PayloadRegistrar.TO_SERVER, (Player) mc.serverLevel.getEntity(mc.player.getId()), payload, payloads);
    }

    /** The one local client tracks every entity but its own player. */
    public static void sendToPlayersTrackingEntity(Entity entity, CustomPacketPayload payload,
                                                   CustomPacketPayload... payloads) {
        if (entity.getId() != Minecraft.getInstance().player.getId()) {
            sendToPlayersTrackingEntityAndSelf(entity, payload, payloads);
        }
    }

    public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload,
                                                          CustomPacketPayload... payloads) {
        send(PayloadRegistrar.TO_CLIENT, Minecraft.getInstance().player, payload, payloads);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void send(Map<CustomPacketPayload.Type<?>, PayloadRegistrar.Registration> registered,
                             Player receiver, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        List<CustomPacketPayload> all = new ArrayList<>(List.of(payloads));
        all.add(0, payload);
        for (CustomPacketPayload next : all) {
            PayloadRegistrar.Registration registration = registered.get(next.type());
            // Each handler runs inside this call, not later when a packet arrives as in NeoForge.
            ByteBuf wire = Unpooled.buffer();
            ((StreamCodec) registration.codec()).encode(wire, next);
            ((BiConsumer) registration.handler()).accept(registration.codec().decode(wire), new Context(receiver));
        }
    }
}
