// Stand-in for Hilt's EntryPoints (Hilt is not served): the component of an owner (the activity,
// the Application) seen as one of the entry points it implements.
package unnamed;

public final class EntryPoints {
    private EntryPoints() {
    }

    public static <T> T get(Object owner, Class<T> entryPoint) {
        return entryPoint.cast(((GeneratedComponentSource) owner).generatedComponent());
    }
}
