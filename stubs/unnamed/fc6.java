// Stand-in for Compose's ValueInsets (Compose is not served): window insets held in a state, so
// that composables reading them recompose when f(value) sets new ones.
package unnamed;

public final class fc6 {
    public final MutableValue value = new MutableValue(InsetValues.ZERO);

    public void f(InsetValues insets) {
        value.setValue(insets);
    }
}
