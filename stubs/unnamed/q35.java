// Stand-in for the collector ComposeUiHelpers.collectSemanticsNodes fills (a MutableVector of r35;
// Compose is not served): c adds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class q35 {
    public final List<r35> items = new ArrayList<>();

    public void c(r35 item) {
        items.add(item);
    }
}
