// Stand-in for NeoForge: marks the mod's main class, which the loader constructs with the mod bus.
package net.neoforged.fml.common;

public @interface Mod {

    String value();
}
