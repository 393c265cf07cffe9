// Stand-in for Compose's focus-target owner node (Compose is not served), short name kept from the
// first commit's calls: M = its focus target.
package unnamed;

public final class lu1 {
    public gu1 M;
}
