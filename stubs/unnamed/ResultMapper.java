// Stand-in for Google's futures/tracing library internals (not served): the mapping of a
// store step's result, which passes it on unchanged.
package unnamed;

import com.google.common.base.Function;

public final class ResultMapper implements Function {
    @Override
    public Object apply(Object input) {
        return input;
    }
}
