// Stand-in for Compose's FocusStateImpl (Compose is not served), short name kept from the first
// commit's calls: the focus state a focus target reports to its focus-event listeners.
package unnamed;

public enum fu1 {
    Active, ActiveParent, Captured, Inactive
}
