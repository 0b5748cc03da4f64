// Stand-in for the game (Minecraft): math helpers.
package net.minecraft.util;

public class Mth {

    /** Turns from start towards end by delta of the shorter way round, in degrees. */
    public static float rotLerp(float delta, float start, float end) {
        float turn = (end - start) % 360;
        if (turn >= 180) {
            turn -= 360;
        }
        if (turn < -180) {
            turn += 360;
        }
        return start + delta * turn;
    }
}
