// Stand-in for Compose's AnimationState (Compose is not served): the current value of a running
// animation.
package unnamed;

public final class AnimState {
    public float value;
}
