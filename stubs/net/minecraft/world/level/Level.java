// Stand-in for the game (Minecraft): the entities of one side, server or client, by id.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class Level {

    private final boolean clientSide;
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public Entity getEntity(int id) {
        return entities.get(id);
    }

    public List<Entity> getAllEntities() {
        return new ArrayList<>(entities.values());
    }

    /**
     * Adds the entity before posting the join event, whereas in NeoForge a cancelled join keeps
     * the entity out.
     */
    public void addFreshEntity(Entity entity) {
        entities.put(entity.getId(), entity);
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
    }
}
