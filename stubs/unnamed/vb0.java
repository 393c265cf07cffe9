// Stand-in for Tink's ChaCha20Poly1305Key class (Tink is not served): the key type the ChaCha20Poly1305
// primitive constructor (ComposeUiHelpers.chaCha20KeyPrimitive) is registered for.
package unnamed;

public final class vb0 {
}
