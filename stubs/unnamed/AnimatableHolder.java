// Stand-in for the remembered holder of a Compose Animatable (ResultDispatcher case 13).
package unnamed;

public final class AnimatableHolder {
    public final AnimatableValue animatable;

    public AnimatableHolder(AnimatableValue animatable) {
        this.animatable = animatable;
    }
}
