// Stand-in for kotlin's Continuation as CommonUtil declares it (withContext's caller).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationRef extends Continuation {
    @Override
    ContextElements getContext();
}
