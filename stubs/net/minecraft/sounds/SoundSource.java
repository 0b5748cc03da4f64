// Stand-in for the game (Minecraft): the volume slider a sound belongs to.
package net.minecraft.sounds;

public enum SoundSource { HOSTILE }
