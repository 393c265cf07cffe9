// Stand-in for one of Compose's CompositionLocals (Compose is not served): the key the composer looks
// up; its default is CompositionLocalDefaults kind 23.
package unnamed;

public final class KeyLocals {
    public static final DynamicLocal LOCAL = new DynamicLocal(new CompositionLocalDefaults(23));
}
