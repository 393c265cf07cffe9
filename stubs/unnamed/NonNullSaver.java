// Stand-in for Compose's non-null value savers of text (Compose is not served): saver / restorer.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NonNullSaver {
    public final Function1<Object, Object> saver;
    public final Function1<Object, Object> restorer;

    public NonNullSaver(Function1<Object, Object> saver, Function1<Object, Object> restorer) {
        this.saver = saver;
        this.restorer = restorer;
    }
}
