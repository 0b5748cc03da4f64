// Stand-in for the game (Minecraft): kinds of input a key mapping listens to.
package com.mojang.blaze3d.platform;

public class InputConstants {

    /**
     * Only KEYSYM; the game's enum also has SCANCODE and MOUSE.
     */
    public enum Type { KEYSYM }
}
