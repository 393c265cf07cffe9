// Stand-in for the clock type of RealtimeClock's unserved library; its lines only hold one.
package unnamed;

public abstract class Clock {
}
