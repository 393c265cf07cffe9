// Stand-in for the owner of a child job that BackgroundTask's kind 26 cancels (its library class is not
// identified; written in Java because Kotlin refuses kotlinx's internal ChildJob).
package unnamed;

import kotlinx.coroutines.ChildJob;

public final class JobOwner {
    public ChildJob job;
}
