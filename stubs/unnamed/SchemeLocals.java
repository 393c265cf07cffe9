// Stand-in for one of Compose's CompositionLocals (Compose is not served): the key the composer looks
// up; its default is CompositionLocalDefaults kind 18.
package unnamed;

public final class SchemeLocals {
    public static final DynamicLocal LOCAL = new DynamicLocal(new CompositionLocalDefaults(18));
}
