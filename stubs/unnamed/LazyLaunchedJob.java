// Stand-in for kotlinx's LazyStandaloneCoroutine: not active until started; the block runs when it starts.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LazyLaunchedJob extends LaunchedJob {
    public final Function2 block;

    public LazyLaunchedJob(CoroutineContext context, Function2 block) {
        super(context, false);
        this.block = block;
    }
}
