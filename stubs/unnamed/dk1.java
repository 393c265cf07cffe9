// Stand-in for a Datatransport runtime type (not served): the type of CloseableStore.dataSource,
// which nothing reads.
package unnamed;

public final class dk1 {
}
