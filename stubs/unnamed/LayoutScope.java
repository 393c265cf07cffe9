// Stand-in for Compose's MeasureScope (Compose is not served): where a measure policy measures its
// children and reports its size.
package unnamed;

public class LayoutScope {
}
