// Stand-in for Firebase Sessions' subscriber registry (Firebase is not served): the listeners
// told of each new session (QueryDispatcher case 7 calls them under LOCK).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SessionRegistry {
    public static final Object LOCK = new Object();
    public static final List<Function1<Object, Object>> LISTENERS = new ArrayList<>();
    /** The default session listener: does nothing with the SessionScope it is given (MultiFunction kind 17). */
    public static final MultiFunction handler = new MultiFunction(17);

    private SessionRegistry() {
    }
}
