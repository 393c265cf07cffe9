// Stand-in for DataStore's ReplaceFileCorruptionHandler (the Android artifact is not served), short
// name kept: b makes the data that replaces a corrupt file.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class u94 {
    public final int kind;
    public final Function1 b;

    public u94(int kind, Function1 produceNewData) {
        this.kind = kind;
        this.b = produceNewData;
    }
}
