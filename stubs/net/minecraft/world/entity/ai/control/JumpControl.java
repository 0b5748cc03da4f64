// Stand-in for the game (Minecraft): makes a mob jump; with no physics here the jump is only counted.
package net.minecraft.world.entity.ai.control;

public class JumpControl {

    private int jumps;

    public void jump() {
        jumps++;
    }

    public int getJumps() {
        return jumps;
    }
}
