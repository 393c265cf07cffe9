/*
 * Disposable handle linking a child to its parent Job and reporting a child's cancellation to it.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.DisposableHandle;

public interface JobParentHandle extends DisposableHandle {
    boolean childCancelled(Throwable cause);

    Job getParent();
}
