// Stand-in for the route path of TransitionKey's unserved library: the route's parts in order.
package unnamed;

public abstract class RoutePath implements Iterable {
}
