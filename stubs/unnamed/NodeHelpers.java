// Holder for helpers the decompiler merged under one name: Kotlin's closeFinally, the end of Closeable.use
// (ParserUtils). Compose's node helpers (UpNextUi, DirectionalView) belong here too; their owner adds them.
package unnamed;

import java.io.Closeable;

public final class NodeHelpers {
    /**
     * Compose's materializeModifier (compose's stand-in; q40.F, NodeHelpers/ComposeCore/ComposedKt.materialize,
     * UiKit.materializeModifier): the stand-in has no composed modifiers, so the chain is used as it is.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** Closes the source after a use block; a failure to close is added to the block's own failure. */
    public static void closeFinally(Closeable source, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(source, cause);
    }
}
