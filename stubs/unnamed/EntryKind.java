// Stand-in for a library's entry kind enum (library unclear, not served): the constant
// EntryKindSwitchMap maps.
package unnamed;

public enum EntryKind {
    DEFAULT
}
