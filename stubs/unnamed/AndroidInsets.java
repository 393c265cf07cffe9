// Stand-in for Compose's AndroidWindowInsets (systemBars, displayCutout): a named inset type.
package unnamed;

public final class AndroidInsets extends InsetsValue {
    public final String name;

    public AndroidInsets(String name) {
        this.name = name;
    }
}
