// Stand-in for GeckoLib: the keys of the data an AnimationState carries.
package software.bernie.geckolib.constant;

import net.minecraft.world.entity.Entity;

public class DataTickets {

    public record DataTicket<D>(String id, Class<D> type) {
    }

    public static final DataTicket<Entity> ENTITY = new DataTicket<>("entity", Entity.class);
}
