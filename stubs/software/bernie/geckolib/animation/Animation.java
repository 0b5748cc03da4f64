// Stand-in for GeckoLib: an animation of an animation file.
package software.bernie.geckolib.animation;

public class Animation {

    public enum LoopType { HOLD_ON_LAST_FRAME }
}
