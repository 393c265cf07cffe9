// Stand-in for Compose's Modifier.semantics(mergeDescendants, properties).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    private Semantics() {
    }

    /** Modifier.semantics as CommonUtil names it. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return apply(modifier, mergeDescendants, properties);
    }

    public static Modifier apply(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        Modifier semantics = Modifier.semantics(modifier, mergeDescendants, properties);
        // Unlike Compose, a CustomActionsSetter also chains its asView() modifier.
        return properties instanceof CustomActionsSetter ? semantics.then(((CustomActionsSetter) properties).asView()) : semantics;
    }
}
