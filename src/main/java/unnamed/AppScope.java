/*
 * Exposes the coroutine main dispatcher as one static reference, read once when the class is first
 * initialized.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AppScope {
    public static final MainCoroutineDispatcher scope;

    static {
        CoroutineDispatcher pool = Dispatchers.getDefault();
        scope = Dispatchers.getMain();
    }

}
