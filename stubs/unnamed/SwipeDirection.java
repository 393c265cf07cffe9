// Stand-in for Material's SwipeToDismissBoxValue (StartToEnd, EndToStart, Settled).
package unnamed;

public enum SwipeDirection {
    StartToEnd,
    EndToStart,
    Settled
}
