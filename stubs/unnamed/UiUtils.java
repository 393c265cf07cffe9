// Stand-in for Compose's testTag modifier and viewModel()'s factory resolution as the settings screens
// name them (Compose is not served).
package unnamed;

public final class UiUtils {
    public static Modifier testTag(Modifier modifier, String tag) {
        return Modifier.testTag(modifier, tag);
    }

    /** The factory viewModel() uses: the one given (no Hilt factory to swap in here). */
    public static ModelFactory resolveFactory(ModelFactory factory, Composer composer) {
        return factory;
    }
}
