// Stand-in for Compose's FillElement (fillMaxSize / fillMaxWidth): a layout element, nothing to apply to a view.
package unnamed;

public final class FillModifier extends Modifier {
    public final float fraction;

    public FillModifier(float fraction) {
        this.fraction = fraction;
    }
}
