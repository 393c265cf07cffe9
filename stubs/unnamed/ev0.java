// Stand-in for a Datatransport runtime type (not served): the type of CloseableStore.listener,
// which nothing reads.
package unnamed;

public final class ev0 {
}
