// Stand-in for Compose's Arrangement holder (Compose is not served), short name kept from the
// first commit's calls: c = Arrangement.Top.
package unnamed;

public final class ml {
    public static final Arrangement c = Arrangements.TOP;

    private ml() {
    }

    public static final Arrangement a = Arrangements.START;
}
