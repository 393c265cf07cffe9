// Stand-in for Tink's ParametersSerializer (the parameters class and how they are serialized) (Tink is not served).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class zm2 {
    public final Class a;
    public final Function1 b;

    public zm2(Class a, Function1 b) {
        this.a = a;
        this.b = b;
    }
}
