// The Storage screen's shared lambdas (its ComposableSingletons: the dialog titles and text) and the small library calls CommonUtil names SharedLambdas (coerceIn, ensureActive).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.JobKt;

/**
 * The three dialog lambdas are built once when the class loads, so each use shares the same
 * instance.
 */
public final class SharedLambdas {
    public static final Function2 CLEAR_CACHE_TITLE = text("Clear cache?", "clear_cache_title");
    public static final Function2 CLEAR_CACHE_TEXT = text("Cached images and metadata are removed. They are fetched again when needed.", null);
    public static final Function2 DELETE_PLAYED_TITLE = text("Delete played episodes?", "delete_played_title");

    private SharedLambdas() {
    }

    /**
     * A null tag leaves the plain empty modifier, as CLEAR_CACHE_TEXT does; the returned lambda
     * ignores its changed argument.
     */
    private static Function2 text(String text, String tag) {
        return (composer, changed) -> {
            Widgets.text(text, tag == null ? EmptyModifier.INSTANCE : Modifier.testTag(EmptyModifier.INSTANCE, tag), ColorValues.Unspecified,
                    0L, null, 0L, null, 0L, 0, true, 0, 0, null, (Composer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        };
    }

    /**
     * Clamps into [min, max], e.g. (12, 0, 10) gives 10 and (-3, 0, 10) gives 0; Kotlin throws
     * IllegalArgumentException when min exceeds max.
     */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * Throws CancellationException when the unwrapped context's Job is cancelled; with no Job
     * there it returns without checking.
     */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(ContextElements.unwrap(context));
    }
}
