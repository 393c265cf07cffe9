// Stand-in for WorkManager's BackoffPolicy (WorkManager is not served): the retry backoff policy.
package unnamed;

public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
