// Stand-in for Tink's KeyParser (the type URL and how a key is parsed) (Tink is not served).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class b14 {
    public final String a;
    public final Function1 b;

    public b14(String a, Function1 b) {
        this.a = a;
        this.b = b;
    }
}
