// Stand-in for Material Scaffold's FAB placement holder.
package unnamed;

public final class ScaffoldPlacement {
    public Object fabPlacement;
}
