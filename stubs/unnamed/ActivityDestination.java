// Stand-in for the activity destination of MainActivityAction's unserved library; its lines only hold it.
package unnamed;

public final class ActivityDestination extends Destination {
}
