// Stand-in for GeckoLib: draws an entity with a GeckoLib model in its vanilla renderer's place; nothing is
// drawn here: a render finds the model's files, runs the controllers and notes what it drew.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.animatable.GeoReplacedEntity;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;

public class GeoReplacedEntityRenderer<E extends Entity, T extends GeoReplacedEntity> extends EntityRenderer<E> {

    public record Drawn(ResourceLocation model, ResourceLocation texture, ResourceLocation animations,
                        List<AnimationController<?>> controllers) {
    }

    /** What the last render drew. */
    public static Drawn lastDrawn;

    private final GeoModel<T> model;
    private final T animatable;

    public GeoReplacedEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model, T animatable) {
        super(context);
        this.model = model;
        this.animatable = animatable;
    }

    @Override
    public void render(E entity, float entityYaw, float partialTick, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight) {
        // Instead of drawing bones as GeckoLib does, a render here only builds this record, checks
        // the files and runs the controllers.
        Drawn drawn = new Drawn(model.getModelResource(animatable), model.getTextureResource(animatable),
                model.getAnimationResource(animatable),
                animatable.getAnimatableInstanceCache().getManagerForId(entity.getId()).getAnimationControllers());
        for (ResourceLocation id : List.of(drawn.model(), drawn.texture(), drawn.animations())) {
            if (!id.namespace().equals("minecraft")
                    && GeoReplacedEntityRenderer.class.getResource("/assets/" + id.namespace() + "/" + id.path()) == null) {
                throw new IllegalStateException("Missing GeckoLib resource " + id);
            }
        }
        for (AnimationController<?> controller : drawn.controllers()) {
            controller.process(Map.of(DataTickets.ENTITY, entity));
        }
        lastDrawn = drawn;
    }
}
