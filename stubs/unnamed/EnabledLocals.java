// Stand-in for one of Compose's CompositionLocals (Compose is not served): the key the composer looks
// up; its default is CompositionLocalDefaults kind 3.
package unnamed;

public final class EnabledLocals {
    public static final ProvidedLocal LOCAL = new ProvidedLocal(new CompositionLocalDefaults(3));
}
