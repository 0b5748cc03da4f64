// Stand-in for the game (Minecraft): an entity with an id, a level, a place and persistent data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {

    private static int nextId = 1;

    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private int id = nextId++;
    private double x;
    private double y;
    private double z;
    /**
     * Starts true here, unlike the game, where it is false until movement sets it.
     */
    private boolean onGround = true;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    /** A server entity and its client copy share one id. */
    public void setId(int id) {
        this.id = id;
    }

    public Level level() {
        return level;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double distanceToSqr(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    /** No physics here: an entity stands still between jumps. */
    public Vec3 getDeltaMovement() {
        return new Vec3(0, 0, 0);
    }

    /** Entities are never unloaded here. */
    public boolean isRemoved() {
        return false;
    }

    public boolean isAlive() {
        return !isRemoved();
    }

    @Override
    public String toString() {
        return type.name() + " #" + id;
    }
}
