// Stand-in for Compose's WindowInsets (the stand-in has none: all sides 0).
package unnamed;

public class InsetsValue {
}
