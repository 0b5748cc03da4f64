// Stand-in for NeoForge: marks a class whose static @SubscribeEvent methods the loader registers on the game bus.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

public @interface EventBusSubscriber {

    String modid();

    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
