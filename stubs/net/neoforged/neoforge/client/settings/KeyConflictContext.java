// Stand-in for NeoForge: where a key mapping is active.
package net.neoforged.neoforge.client.settings;

public enum KeyConflictContext { IN_GAME }
