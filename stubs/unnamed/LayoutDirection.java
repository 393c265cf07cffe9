// Stand-in for Compose's LayoutDirection (Compose is not served). The decompiled callers also name
// it jp2.
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
