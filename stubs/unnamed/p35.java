// Stand-in for Compose's ScrollAxisRange (Compose is not served): a = the value, b = the max value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class p35 {
    public final Function0 a;
    public final Function0 b;

    public p35(Function0 value, Function0 maxValue) {
        this.a = value;
        this.b = maxValue;
    }
}
