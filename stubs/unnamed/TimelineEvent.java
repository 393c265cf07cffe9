// Stand-in for the timeline event base of TimedEvent's unserved library.
package unnamed;

public abstract class TimelineEvent {
}
