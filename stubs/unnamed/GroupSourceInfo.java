// Stand-in for Compose's GroupSourceInformation (tooling data of a group).
package unnamed;

public final class GroupSourceInfo {
}
