/*
 * Timeline event holding a timestamp and an active flag, both fixed at construction.
 */
package unnamed;

public final class TimedEvent extends TimelineEvent {
    public final long timestamp;
    public final boolean isActive;

    public TimedEvent(boolean isActive, long timestamp) {
        this.timestamp = timestamp;
        this.isActive = isActive;
    }
}
