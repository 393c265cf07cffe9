// Stand-in for the type the decompiled composables give a Column's measure policy (ColumnMeasurePolicy) (short name kept from the
// first commit's declarations): LayoutPolicy implements it.
package unnamed;

public interface uh0 {
}
