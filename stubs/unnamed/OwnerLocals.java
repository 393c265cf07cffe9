// Stand-in for one of Compose's CompositionLocals (Compose is not served): the key the composer looks
// up; its default is CompositionLocalDefaults kind 17.
package unnamed;

public final class OwnerLocals {
    public static final StaticLocal LOCAL = new StaticLocal(new CompositionLocalDefaults(17));
}
