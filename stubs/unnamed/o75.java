// Stand-in for Compose's LayoutNode as semantics reads it (Compose is not served): r = its semantics
// configuration.
package unnamed;

public final class o75 {
    public final in3 r = new in3();
}
