// Stand-in for one of Compose's CompositionLocals (Compose is not served): the key the composer looks
// up; its default is CompositionLocalDefaults kind 1.
package unnamed;

public final class ContentLocals {
    public static final StaticLocal LOCAL = new StaticLocal(new CompositionLocalDefaults(1));
}
