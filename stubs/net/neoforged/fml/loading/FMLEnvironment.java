// Stand-in for NeoForge: the side this run is on; the launcher is a client with its own server.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {

    public static final Dist dist = Dist.CLIENT;
}
