// Stand-in for Compose's LazyListScope (Compose is not served): what a LazyColumn's content block
// declares. The stand-in list composes every item it was given (Widgets.lazyColumn), in order, each
// in a group keyed by its key (or index) so that an item keeps its remembered values when the list
// changes around it.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListScope {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> contents = new ArrayList<>();
    private final ArrayList<Integer> indexes = new ArrayList<>();

    /** items(count, key, contentType, itemContent (scope, index, composer, changed)). */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            keys.add(key != null ? key.invoke(i) : null);
            contents.add(itemContent);
            indexes.add(i);
        }
    }

    /** item(key, contentType, content (scope, composer, changed)). */
    public void item(Object key, Object contentType, Function3 content) {
        keys.add(key);
        contents.add(content);
        indexes.add(-1);
    }

    /**
     * Composes every item at once, unlike Compose's LazyColumn, which composes only the items in
     * view.
     */
    void compose(Composer composer) {
        for (int i = 0; i < contents.size(); i++) {
            Object key = keys.get(i);
            composer.startMovableGroup(207, key != null ? key : i);
            Object content = contents.get(i);
            if (content instanceof Function4) {
                ((Function4) content).invoke(this, indexes.get(i), composer, 0);
            } else {
                ((Function3) content).invoke(this, composer, 0);
            }
            composer.endGroup();
        }
    }
}
