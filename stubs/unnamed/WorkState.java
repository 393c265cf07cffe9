// Stand-in for WorkManager's WorkState (WorkManager is not served): a unit of work's state (stored as its ordinal).
package unnamed;

public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
