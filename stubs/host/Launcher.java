// Stands in for the game and its mod loader: loads the mod as the game does, then plays one short
// scene through the stand-ins at 20 ticks a second, printing what the mod's code did.
package host;

import com.calratra.CalraTra;
import com.calratra.ClientDanceTracker;
import com.calratra.DanceEventHandler;
import com.calratra.PlayerDanceInputHandler;
import com.calratra.PlayerDanceRenderHandler;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RenderLivingEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.lwjgl.glfw.GLFW;

import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.renderer.GeoReplacedEntityRenderer;

/**
 * The game's loader finds subscribers by their annotations; here the subscriber list and the order
 * of the loading events are fixed.
 */
public class Launcher {

    private static final MultiBufferSource BUFFERS = new MultiBufferSource() {
    };
    private static final int FULL_BRIGHT = 0xF000F0;

    /** The renderers made from what the mod registered, by entity type. */
    public static Map<EntityType<?>, EntityRenderer<?>> renderers;

    /** The loader's part, once a run: subscribers on the game bus, the mod on its bus, the loading events. */
    public static RegisterEvent load() {
        IEventBus modBus = BusBuilder.builder().build();
        for (Class<?> subscriber : List.of(DanceEventHandler.class, PlayerDanceInputHandler.class,
                PlayerDanceRenderHandler.class)) {
            NeoForge.EVENT_BUS.register(subscriber);
        }
        new CalraTra(modBus);
        RegisterEvent registry = modBus.post(new RegisterEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new FMLClientSetupEvent()).enqueuedWork.forEach(Runnable::run);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        modBus.post(new EntityRenderersEvent.AddLayers(context));
        renderers = EntityRenderers.createEntityRenderers(context);
        return registry;
    }

    /** A new server level and the client's, with the local player in both. */
    public static ServerPlayer newWorld(PlayerSkin skin) {
        Minecraft mc = Minecraft.getInstance();
        mc.serverLevel = new Level(false);
        mc.level = new Level(true);
        mc.player = new AbstractClientPlayer(mc.level, skin);
        return join(new ServerPlayer(mc.serverLevel), mc.player, 0);
    }

    /** Adds a new entity to the server level, and its copy under the same id to the client's. */
    public static <T extends Entity> T spawn(Function<Level, T> create, double x) {
        return join(create.apply(Minecraft.getInstance().serverLevel), create.apply(Minecraft.getInstance().level), x);
    }

    private static <T extends Entity> T join(T entity, Entity copy, double x) {
        // The client copy takes the server id directly; in the game it arrives through an
        // add-entity packet.
        copy.setId(entity.getId());
        Minecraft.getInstance().serverLevel.addFreshEntity(entity);
        Minecraft.getInstance().level.addFreshEntity(copy);
        moveTo(entity, x);
        return entity;
    }

    /** Moves an entity and its client copy along x, as the server and its tracking would. */
    public static void moveTo(Entity entity, double x) {
        // Sets both sides at once; in the game, the client position follows later through tracking
        // packets.
        entity.setPos(x, 0, 0);
        Minecraft.getInstance().level.getEntity(entity.getId()).setPos(x, 0, 0);
    }

    /**
     * Runs only the goal selectors of living mobs; the game's server tick also moves entities and
     * posts tick events.
     */
    public static void serverTick() {
        for (Entity entity : Minecraft.getInstance().serverLevel.getAllEntities()) {
            if (entity instanceof Mob mob && mob.isAlive()) {
                mob.goalSelector.tick();
            }
        }
    }

    /**
     * Posts only the Post client tick event, where the game posts Pre as well and ticks the world.
     */
    public static void clientTick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        Minecraft.getInstance().getSoundManager().tick();
    }

    /** One render frame: what each living entity on the client was drawn with, by id; null is the vanilla draw. */
    @SuppressWarnings("unchecked")
    public static Map<Integer, GeoReplacedEntityRenderer.Drawn> renderFrame() {
        Map<Integer, GeoReplacedEntityRenderer.Drawn> frame = new LinkedHashMap<>();
        for (Entity entity : Minecraft.getInstance().level.getAllEntities()) {
            if (entity instanceof LivingEntity living) {
                GeoReplacedEntityRenderer.lastDrawn = null;
                PoseStack poseStack = new PoseStack();
                EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(entity.getType());
                // In the game, the living renderer itself posts RenderLivingEvent.Pre; here the
                // host posts it and skips the draw when it is canceled.
                if (!NeoForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(living, 1, poseStack, BUFFERS, FULL_BRIGHT))
                        .isCanceled() && renderer != null) {
                    renderer.render(entity, living.yBodyRot, 1, poseStack, BUFFERS, FULL_BRIGHT);
                }
                frame.put(entity.getId(), GeoReplacedEntityRenderer.lastDrawn);
            }
        }
        return frame;
    }

    public static void main(String[] args) throws InterruptedException {
        say("loaded: registered %s, keys %s, payloads to the server %s and to clients %s, renderers %s",
                load().registered.keySet(),
                KeyMapping.REGISTERED.values().stream().map(key -> (char) key.getKey() + " " + key.getName()).toList(),
                PayloadRegistrar.TO_SERVER.keySet(), PayloadRegistrar.TO_CLIENT.keySet(), renderers.keySet());
        ServerPlayer player = newWorld(new PlayerSkin(
                ResourceLocation.withDefaultNamespace("textures/entity/player/slim/alex.png"), PlayerSkin.Model.SLIM));
        Zombie zombie = spawn(Zombie::new, 4);
        for (Mob mob : List.of(zombie, spawn(Warden::new, 10))) {
            say("%s joins at x %.0f with %d goal", mob, mob.getX(), mob.goalSelector.getAvailableGoals().size());
        }
        zombie.hurt(new DamageSource(player, player));
        say("%s hits %s: dancing %b, on the client %b", player, zombie,
                zombie.getPersistentData().getBoolean("IsGangnamDancing"), ClientDanceTracker.isDancing(zombie.getId()));
        long start = System.currentTimeMillis();
        for (int tick = 1; tick <= 40; tick++) {
            int jumps = zombie.getJumpControl().getJumps();
            moveTo(zombie, 4 + tick * 0.1);
            serverTick();
            clientTick();
            if (zombie.getJumpControl().getJumps() > jumps) {
                say("  %d ms: %s jumps", System.currentTimeMillis() - start, zombie);
            }
            if (tick % 10 == 0) {
                say("  %d ms: %s at x %.0f, music %s", System.currentTimeMillis() - start, zombie, zombie.getX(), music());
            }
            Thread.sleep(50);
        }
        sayFrame();
        for (int key : new int[] {GLFW.GLFW_KEY_G, GLFW.GLFW_KEY_H}) {
            KeyMapping.click(key);
            clientTick();
            say("key %c: %s dancing on the client %b, music %s", key, player, ClientDanceTracker.isDancing(player.getId()), music());
            if (key == GLFW.GLFW_KEY_G) {
                sayFrame();
            }
        }
        zombie.kill();
        say("%s dies: dancing on the client %b, music %s", zombie, ClientDanceTracker.isDancing(zombie.getId()), music());
    }

    private static void say(String format, Object... args) {
        System.out.println(String.format(format, args));
    }

    private static String music() {
        return Minecraft.getInstance().getSoundManager().getPlayingSounds().stream()
                .map(sound -> String.format("%s at x %.1f volume %.2f", sound.getLocation(),
                        ((AbstractTickableSoundInstance) sound).getX(), ((AbstractTickableSoundInstance) sound).getVolume()))
                .findAny().orElse("silent");
    }

    private static void sayFrame() {
        renderFrame().forEach((id, drawn) -> {
            RawAnimation animation = drawn == null ? null : drawn.controllers().get(0).getCurrentRawAnimation();
            say("render: %s %s", Minecraft.getInstance().level.getEntity(id), drawn == null ? "vanilla draw"
                    : drawn.model() + " " + drawn.texture() + (animation == null ? " still" : " playing "
                    + animation.getAnimationStages() + (drawn.controllers().get(0).isResetForced() ? " from frame 0" : "")));
        });
    }
}
