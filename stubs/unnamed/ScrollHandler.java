// Stand-in for Compose's ScrollScope (Compose is not served): scrollBy answers how much of the delta
// was consumed. The stand-in's lists show every item, so there is nothing to scroll: none is.
package unnamed;

public class ScrollHandler {
    public float scrollBy(float delta) {
        return 0f;
    }
}
