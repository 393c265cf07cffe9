// Stand-in for the one-argument callbacks the media-source screens pass around (a library picked, an
// option's label, an activity result): a Function1.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueCallback extends Function1 {
}
