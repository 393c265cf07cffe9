// Stand-in for Compose's SpanStyle as its saver keeps it (Compose is not served): the saved form.
package unnamed;

public final class StyleSpan {
    public final Object saved;

    public StyleSpan(Object saved) {
        this.saved = saved;
    }
}
