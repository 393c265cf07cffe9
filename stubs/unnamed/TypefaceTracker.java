// Stand-in for Compose's TypefaceDirtyTracker: the typeface a lookup resolved to, chained onto the previous
// tracker of the paragraph.
package unnamed;

public final class TypefaceTracker {
    public final TypefaceLookup lookup;
    public final TypefaceTracker previous;
    public final Object resolved;

    public TypefaceTracker(TypefaceLookup lookup, TypefaceTracker previous) {
        this.lookup = lookup;
        this.previous = previous;
        this.resolved = lookup.getValue();
    }
}
