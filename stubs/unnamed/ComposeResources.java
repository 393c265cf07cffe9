// Stand-in for Compose's stringResource (Compose is not served): the string from the composing
// view's Context.
package unnamed;

public final class ComposeResources {
    public static String stringResource(int id, Composer composer) {
        return composer.context.getString(id);
    }
}
