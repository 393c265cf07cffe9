// Stand-in for Compose's mutableStateOf and CompositionLocalProvider as CommonUtil names them.
package unnamed;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(value);
    }

    public static void provide(ProvidedValue value, TrackedLambda content, Composer composer, int changed) {
        composer.startProviders(value);
        content.invoke(composer, changed >> 3 & 0xe);
        composer.endProviders();
    }
}
