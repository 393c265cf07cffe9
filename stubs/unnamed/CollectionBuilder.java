// Stand-in for Guava's ImmutableCollection.Builder, whose constructor is package-private in
// Guava: a builder that takes elements one by one.
package unnamed;

public abstract class CollectionBuilder {
    public abstract CollectionBuilder add(Object element);
}
