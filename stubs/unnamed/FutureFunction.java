// Stand-in for Google's futures/tracing library internals (not served): Guava's AsyncFunction
// whose apply may only fail with an IOException.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;

public interface FutureFunction extends AsyncFunction {
    @Override
    ListenableFuture apply(Object input) throws IOException;
}
