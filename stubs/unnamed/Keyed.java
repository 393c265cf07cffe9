// Stand-in for the keyed type of ValueKey's unserved library; ValueKey is one.
package unnamed;

public interface Keyed {
}
