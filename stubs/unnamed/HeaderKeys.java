// Stand-in for Ktor's TransformResponseBody hook key (HttpPlainText's response decoding).
package unnamed;

public final class HeaderKeys {
    public static final Object ACCEPT_LANGUAGE = "TransformResponseBody";

    private HeaderKeys() {
    }
}
