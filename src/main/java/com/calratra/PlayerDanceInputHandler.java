package com.calratra;

import com.calratra.network.StartDancePacket;
import com.calratra.network.StopDancePacket;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

// @EventBusSubscriber burada oyun event bus'ına bağlanır, Mod Bus'a değil.
// Client seviyesinde Tick eventini kullanmak için ClientTickEvent'i dinleriz.
@EventBusSubscriber(modid = "calratra", value = Dist.CLIENT)
public class PlayerDanceInputHandler {

    // ClientTickEvent.Post, oyunun mantığı güncellendikten SONRA çalışır.
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {

        // 'START_DANCE' tuşuna basıldığını kontrol et
        // .consumeClick() bekleyen bir basış varsa true döner ve onu tüketir.
        while (KeyBindings.START_DANCE.consumeClick()) {
            PacketDistributor.sendToServer(new StartDancePacket());
        }

        // 'STOP_DANCE' tuşuna basıldığını kontrol et
        while (KeyBindings.STOP_DANCE.consumeClick()) {
            // Stop is handled after start, so when both keys are pressed in one tick the server
            // gets start first, then stop.
            PacketDistributor.sendToServer(new StopDancePacket());
        }
    }
}
