// Stand-in holder for a Material icon under the short name the decompiled composables use (Compose is
// not served): U() = Icons.AutoMirrored.Filled.KeyboardArrowRight, built once.
package unnamed;

public final class b20 {
    private static ImageVector arrowRight;

    private b20() {
    }

    public static ImageVector U() {
        if (arrowRight == null) {
            tb2 builder = new tb2("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            e24 path = new e24(0);
            path.n(8.59f, 16.59f);
            path.l(13.17f, 12.0f);
            path.l(8.59f, 7.41f);
            path.l(10.0f, 6.0f);
            path.m(6.0f, 6.0f);
            path.m(-6.0f, 6.0f);
            path.m(-1.41f, -1.41f);
            path.f();
            tb2.a(builder, path.a, 0, new SolidBrush(ColorValues.BLACK));
            arrowRight = builder.b();
        }
        return arrowRight;
    }

    /** Modifier.drawWithContent(block): the stand-in draws nothing, so the block is not run. */
    public static Modifier M(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return modifier;
    }

    /** callUndeliveredElement(onUndeliveredElement, element, context): a failure goes to the context's exception handler. */
    public static void s(kotlin.jvm.functions.Function1 onUndeliveredElement, Object element, kotlin.coroutines.CoroutineContext context) {
        // This stub hands the raw throwable to the handler; kotlinx.coroutines first wraps it in
        // an UndeliveredElementException.
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable e) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, e);
        }
    }
}
