// Stand-in for a tracing library's entry registry (library unclear, not served): the registry an
// entry belongs to; entries only keep it.
package unnamed;

public final class EntryRegistry {
}
