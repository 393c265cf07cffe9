// Stand-in for Compose's platform text input session request (Compose is not served): what starts a
// text input session for a view in a scope. The stand-in's EditTexts need no session, so the job it
// starts only waits to be cancelled.
package unnamed;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

public class InputRequest {
    public Job start(View view, CoroutineScope scope) {
        return BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> DelayKt.awaitCancellation(continuation));
    }
}
