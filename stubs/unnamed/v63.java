// Stand-in for the type the decompiled composables give a Box's measure policy (BoxMeasurePolicy) (short name kept from the
// first commit's declarations): LayoutPolicy implements it.
package unnamed;

public interface v63 {
}
