package com.calratra;

import static org.junit.jupiter.api.Assertions.*;

import com.calratra.entity.client.CustomZombieRenderer;
import com.calratra.network.StartDancePacket;
import com.calratra.network.StopDancePacket;
import com.calratra.network.SyncDancePacket;

import host.Launcher;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.Set;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.renderer.GeoReplacedEntityRenderer;

class CalraTraTest {

    /**
     * Slim arm model; the player-render test expects the slim geo model for it, then swaps the
     * same texture onto WIDE to get the wide one.
     */
    private static final PlayerSkin SLIM = new PlayerSkin(
            ResourceLocation.withDefaultNamespace("textures/entity/player/slim/alex.png"), PlayerSkin.Model.SLIM);

    private ServerPlayer player;

    @BeforeAll
    static void loadMod() {
        // Once per class: load fills static state (the key map, the payload registrars, the
        // renderers) and registers handlers on the shared game bus.
        Launcher.load();
    }

    @BeforeEach
    void newWorld() {
        // Fresh server and client levels and a new player for each test, so mobs spawned by one
        // test do not carry over.
        player = Launcher.newWorld(SLIM);
    }

    private static boolean dancing(Mob mob) {
        return mob.getPersistentData().getBoolean("IsGangnamDancing");
    }

    private static Set<SoundInstance> music() {
        return Minecraft.getInstance().getSoundManager().getPlayingSounds();
    }

    private static void press(int key) {
        KeyMapping.click(key);
        // The click only counts on the mapping; the client tick is what lets the mod's key handler
        // consume it.
        Launcher.clientTick();
    }

    private static AnimationController<?> drawnController(int id) {
        // Renders a new frame; fails with a NullPointerException if the entity was drawn the
        // vanilla way, since its entry is then null.
        return Launcher.renderFrame().get(id).controllers().get(0);
    }

    @Test
    void loadingRegistersTheSoundKeysPayloadsAndZombieRenderer() {
        assertEquals(ResourceLocation.fromNamespaceAndPath("calratra", "gangnam_style"),
                SoundRegistry.GANGNAM_STYLE.get().location());
        assertSame(KeyBindings.START_DANCE, KeyMapping.REGISTERED.get(GLFW.GLFW_KEY_G));
        assertSame(KeyBindings.STOP_DANCE, KeyMapping.REGISTERED.get(GLFW.GLFW_KEY_H));
        assertEquals("1", PayloadRegistrar.TO_SERVER.get(StartDancePacket.TYPE).version());
        assertEquals("1", PayloadRegistrar.TO_SERVER.get(StopDancePacket.TYPE).version());
        assertEquals("1", PayloadRegistrar.TO_CLIENT.get(SyncDancePacket.TYPE).version());
        assertInstanceOf(CustomZombieRenderer.class, Launcher.renderers.get(EntityType.ZOMBIE));
    }

    @Test
    void hitZombieDancesJumpingEveryHalfSecondOnTheGroundUntilTimeIsUp() throws InterruptedException {
        Zombie zombie = Launcher.spawn(Zombie::new, 4);
        zombie.hurt(new DamageSource(player, player));
        assertTrue(dancing(zombie));
        // The tick right after the hit gives no jump; after 520 ms, just past half a second, the
        // next tick gives one.
        Launcher.serverTick();
        assertEquals(0, zombie.getJumpControl().getJumps());
        Thread.sleep(520);
        Launcher.serverTick();
        assertEquals(1, zombie.getJumpControl().getJumps());

        // Off the ground, another half second passes with no new jump.
        zombie.setOnGround(false);
        Thread.sleep(520);
        Launcher.serverTick();
        assertEquals(1, zombie.getJumpControl().getJumps());

        // Backdates the start by 16 seconds, past the end the test expects, so the next tick ends
        // the dance.
        zombie.getPersistentData().putLong("GangnamDanceStartTime", System.currentTimeMillis() - 16_000);
        Launcher.serverTick();
        assertFalse(dancing(zombie));
    }

    @Test
    void wardenHittingAPlayerDancesButDamageWithNoLivingSourceStartsNothingAndAReloadedMobGetsItsGoal() {
        Warden warden = Launcher.spawn(Warden::new, 4);
        Zombie zombie = Launcher.spawn(Zombie::new, 4);
        player.hurt(new DamageSource(warden, warden));
        assertTrue(dancing(warden));
        zombie.hurt(new DamageSource(null, null));
        assertFalse(dancing(zombie));

        // Adding the same zombie again still leaves one goal, and a new zombie carrying the old
        // persistent data, as after a reload, gets the goal too.
        Minecraft.getInstance().serverLevel.addFreshEntity(zombie);
        assertEquals(1, zombie.goalSelector.getAvailableGoals().size());
        Zombie reloaded = Launcher.spawn(level -> {
            Zombie copy = new Zombie(level);
            copy.getPersistentData().merge(zombie.getPersistentData());
            return copy;
        }, 4);
        assertEquals(1, reloaded.goalSelector.getAvailableGoals().size());
    }

    @Test
    void clientGetsTheDanceAndMusicThatFollowsAndFadesUntilTheMobDies() {
        Zombie zombie = Launcher.spawn(Zombie::new, 4);
        zombie.hurt(new DamageSource(player, player));
        assertTrue(ClientDanceTracker.isDancing(zombie.getId()));
        Launcher.clientTick();
        AbstractTickableSoundInstance sound = (AbstractTickableSoundInstance) music().iterator().next();
        assertEquals(SoundRegistry.GANGNAM_STYLE.get().location(), sound.getLocation());
        // At 4 blocks from the player at x 0, the volume reads 0.75.
        assertEquals(0.75f, sound.getVolume(), 1e-6);

        Launcher.moveTo(zombie, 16);
        Launcher.clientTick();
        // After moving to x 16, one client tick moves the sound with the zombie and brings its
        // volume to 0.
        assertEquals(16, sound.getX());
        assertEquals(0f, sound.getVolume());

        zombie.kill();
        // Death clears the tracker and stops the music with no tick in between.
        assertFalse(ClientDanceTracker.isDancing(zombie.getId()));
        assertTrue(music().isEmpty());
    }

    @Test
    void syncPayloadGoesAsAVarIntIdThenABoolean() {
        ByteBuf wire = Unpooled.buffer();
        SyncDancePacket.STREAM_CODEC.encode(wire, new SyncDancePacket(300, true));
        // 300 is 0b1_0010_1100: its low seven bits 0x2C with the high bit set give 0xAC, the
        // remaining 2 gives 0x02, then true is 0x01.
        assertArrayEquals(new byte[] {(byte) 0xAC, 0x02, 0x01}, ByteBufUtil.getBytes(wire));
        assertEquals(new SyncDancePacket(300, true), SyncDancePacket.STREAM_CODEC.decode(wire));
    }

    @Test
    void keysGAndHStartAndStopThePlayersDanceThroughTheServer() {
        press(GLFW.GLFW_KEY_G);
        assertTrue(ClientDanceTracker.isDancing(player.getId()));
        press(GLFW.GLFW_KEY_H);
        assertFalse(ClientDanceTracker.isDancing(player.getId()));
    }

    @Test
    void dancingPlayerIsDrawnWithTheModelOfItsSkinAndANewStartReplays() throws InterruptedException {
        assertNull(Launcher.renderFrame().get(player.getId()));
        press(GLFW.GLFW_KEY_G);
        GeoReplacedEntityRenderer.Drawn drawn = Launcher.renderFrame().get(player.getId());
        assertEquals(ResourceLocation.fromNamespaceAndPath("calratra", "geo/custom_player_slim.geo.json"), drawn.model());
        assertEquals(SLIM.texture(), drawn.texture());
        // The first frame after the start forces a reset to replay from frame 0; the next frame
        // does not.
        assertTrue(drawn.controllers().get(0).isResetForced());
        assertFalse(drawnController(player.getId()).isResetForced());
        // Lets the clock move on, so the second press is a new start.
        Thread.sleep(5);
        press(GLFW.GLFW_KEY_G);
        assertTrue(drawnController(player.getId()).isResetForced());

        // The same texture on the wide model selects the wide geo file.
        player = Launcher.newWorld(new PlayerSkin(SLIM.texture(), PlayerSkin.Model.WIDE));
        press(GLFW.GLFW_KEY_G);
        assertEquals(ResourceLocation.fromNamespaceAndPath("calratra", "geo/custom_player_wide.geo.json"),
                Launcher.renderFrame().get(player.getId()).model());
    }

    @Test
    void zombieIsDrawnWithItsModelPlayingTheDanceOnlyWhileItDances() {
        Zombie zombie = Launcher.spawn(Zombie::new, 4);
        GeoReplacedEntityRenderer.Drawn idle = Launcher.renderFrame().get(zombie.getId());
        assertEquals(ResourceLocation.fromNamespaceAndPath("calratra", "geo/custom_zombie.geo.json"), idle.model());
        assertNull(idle.controllers().get(0).getCurrentRawAnimation());

        zombie.hurt(new DamageSource(player, player));
        // After the hit, the controller plays one stage that holds its last frame.
        assertEquals(List.of(new RawAnimation.Stage("Gangnamstyledance", Animation.LoopType.HOLD_ON_LAST_FRAME)),
                drawnController(zombie.getId()).getCurrentRawAnimation().getAnimationStages());
    }
}
