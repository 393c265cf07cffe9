// Stand-in for Tink's ParametersParser (the type URL and how parameters are parsed) (Tink is not served).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class xm2 {
    public final String a;
    public final Function1 b;

    public xm2(String a, Function1 b) {
        this.a = a;
        this.b = b;
    }
}
