// Stand-in for the type the decompiled composables give a Row's measure policy (RowMeasurePolicy) (short name kept from the
// first commit's declarations): LayoutPolicy implements it.
package unnamed;

public interface j05 {
}
