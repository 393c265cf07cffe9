// Stand-in for the destination base of MainActivityAction's unserved library (what an action opens).
package unnamed;

public abstract class Destination {
}
