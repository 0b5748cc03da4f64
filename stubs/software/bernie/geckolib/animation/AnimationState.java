// Stand-in for GeckoLib: what a controller's handler is given on each render.
package software.bernie.geckolib.animation;

import java.util.Map;

import software.bernie.geckolib.animatable.GeoReplacedEntity;
import software.bernie.geckolib.constant.DataTickets;

/**
 * Unlike GeckoLib's state, this one has no animatable, partial tick or movement.
 */
public class AnimationState<T extends GeoReplacedEntity> {

    private final AnimationController<T> controller;
    private final Map<DataTickets.DataTicket<?>, Object> data;

    public AnimationState(AnimationController<T> controller, Map<DataTickets.DataTicket<?>, Object> data) {
        this.controller = controller;
        this.data = data;
    }

    public <D> D getData(DataTickets.DataTicket<D> ticket) {
        return ticket.type().cast(data.get(ticket));
    }

    public AnimationController<T> getController() {
        return controller;
    }
}
