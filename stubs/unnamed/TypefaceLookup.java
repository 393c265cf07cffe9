// Stand-in for Compose's TypefaceResult: a resolved typeface, fixed or still loading.
package unnamed;

public interface TypefaceLookup {
    Object getValue();
}
