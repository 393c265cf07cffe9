// Stand-in for Compose's semantics property setters (Compose is not served): each gives the
// semantics receiver (ComposeHolder) a value under its key.
package unnamed;

public final class ComposeRuntime {
    public static final ResultSource TEXT = new ResultSource("Text");
    public static final ResultSource CONTENT_DESCRIPTION = new ResultSource("ContentDescription");
    public static final ResultSource ROLE = new ResultSource("Role");

    private ComposeRuntime() {
    }

    public static void applyText(ComposeHolder holder, String text) {
        holder.onResult(TEXT, text);
    }

    public static void applyLabel(ComposeHolder holder, String label) {
        holder.onResult(CONTENT_DESCRIPTION, label);
    }

    public static void applyRole(ComposeHolder holder, int role) {
        holder.onResult(ROLE, role);
    }

    /** The semantics properties' delegated-property references ($$delegatedProperties); read for no use. */
    public static final kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[6];
}
