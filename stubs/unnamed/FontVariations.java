// Stand-in for Compose's FontVariation.Settings: the variation settings of a font (none here).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FontVariations {
    public final List settings;

    public FontVariations() {
        this.settings = new ArrayList();
    }
}
