// Stand-in for Compose text's paragraph debug label (kind 23): a paragraph as its text range.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ParagraphDebugLambda implements Function1 {
    public final int kind;

    public ParagraphDebugLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object paragraph) {
        ParagraphInfo info = (ParagraphInfo) paragraph;
        return "[" + info.startIndex + ", " + info.endIndex + ")";
    }
}
