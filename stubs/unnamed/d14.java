// Stand-in for Tink's PrimitiveConstructor (the key class and how a primitive is made from a key) (Tink is not served).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class d14 {
    public final Class a;
    public final Function1 b;

    public d14(Class a, Function1 b) {
        this.a = a;
        this.b = b;
    }
}
