// Stand-in for Tink's ChaCha20Poly1305Parameters class (Tink is not served): the parameters type the
// ChaCha20Poly1305 serializer (ComposeUiHelpers.chaCha20KeyRegistry) is registered for.
package unnamed;

public final class rb0 {
}
