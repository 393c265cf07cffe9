// Stand-in for Material Scaffold's MutableWindowInsets: the content's insets.
package unnamed;

public final class MutableInsetsHolder {
    public InsetsValue insets;

    public MutableInsetsHolder(InsetsValue insets) {
        this.insets = insets;
    }
}
