// Stand-in for Compose's Animatable (Compose is not served): the current value, its converter and
// the threshold under which it is taken as reached (mask: the decompiled defaults).
package unnamed;

public final class AnimatableValue {
    public Object value;
    public final ValueConverter converter;
    public final Object visibilityThreshold;

    public AnimatableValue(Object initialValue, ValueConverter converter, Object visibilityThreshold, int mask) {
        this.value = initialValue;
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
    }
}
