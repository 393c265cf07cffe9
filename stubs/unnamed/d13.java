// Stand-in holder for activity-compose's LocalActivityResultRegistryOwner under the short name the
// decompiled code uses (not served): none unless provided.
package unnamed;

public final class d13 {
    public static final StaticLocal a = new StaticLocal(() -> null);

    private d13() {
    }
}
