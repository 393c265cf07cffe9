// Merged lambdas of the first commit (short name kept): 8 = the alignment of a spacedBy arrangement (no
// offset), 21..24 = Tink's ChaCha20Poly1305 key serialization (Tink is not served: they refuse); o(msg)
// throws the IllegalStateException of a failed check.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class t7 implements Function1, Function2 {
    public final int kind;

    public t7(int kind) {
        this.kind = kind;
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public Object invoke(Object value) {
        // Throws for every kind, whereas Tink's serializers return the parsed key or its
        // serialization.
        throw new UnsupportedOperationException("Tink key serialization is not available (kind " + kind + ")");
    }

    /** kind 8: (size, layoutDirection) -> the offset in the free space: 0. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
