// Stand-in for Compose's TextStyle as the settings screens read it from TypeScale (Compose is not
// served): the size in sp (the stand-in's text views keep their own).
package unnamed;

public final class TextStyleSpec {
    public final float fontSizeSp;

    public TextStyleSpec(float fontSizeSp) {
        this.fontSizeSp = fontSizeSp;
    }
}
