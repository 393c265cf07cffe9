package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A measure policy whose intrinsic sizes are found by running {@link #measure}
 * on adapters around the children, with constraints bounded in one dimension.
 */
public interface IntrinsicMeasurePolicy {

    /**
     * Width of the layout when the children report their max intrinsic widths,
     * with the height bounded by {@code height}.
     */
    default int maxIntrinsicWidth(LayoutDensity density, List measurables, int height) {
        ArrayList children = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            IntrinsicChild child = (IntrinsicChild) measurables.get(index);
            children.add(new IntrinsicChildAdapter(child, MinMaxKind.Max, Dimension.Width, 0));
        }
        long constraints = ConstraintsUtil.create(0, 0, 0, height, 7);
        return measure(new DirectionalScope(density, density.getLayoutDirection()), children, constraints).width();
    }

    /**
     * The main measurement block of the policy.
     */
    LayoutResult measure(LayoutScope scope, List measurables, long constraints);

    /**
     * Width of the layout when the children report their min intrinsic widths,
     * with the height bounded by {@code height}.
     */
    default int minIntrinsicWidth(LayoutDensity density, List measurables, int height) {
        ArrayList children = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            IntrinsicChild child = (IntrinsicChild) measurables.get(index);
            children.add(new IntrinsicChildAdapter(child, MinMaxKind.Min, Dimension.Width, 0));
        }
        long constraints = ConstraintsUtil.create(0, 0, 0, height, 7);
        return measure(new DirectionalScope(density, density.getLayoutDirection()), children, constraints).width();
    }

    /**
     * Height of the layout when the children report their max intrinsic heights,
     * with the width bounded by {@code width}.
     */
    default int maxIntrinsicHeight(LayoutDensity density, List measurables, int width) {
        ArrayList children = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            IntrinsicChild child = (IntrinsicChild) measurables.get(index);
            children.add(new IntrinsicChildAdapter(child, MinMaxKind.Max, Dimension.Height, 0));
        }
        long constraints = ConstraintsUtil.create(0, width, 0, 0, 13);
        return measure(new DirectionalScope(density, density.getLayoutDirection()), children, constraints).height();
    }

    /**
     * Height of the layout when the children report their min intrinsic heights,
     * with the width bounded by {@code width}.
     */
    default int minIntrinsicHeight(LayoutDensity density, List measurables, int width) {
        ArrayList children = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            IntrinsicChild child = (IntrinsicChild) measurables.get(index);
            children.add(new IntrinsicChildAdapter(child, MinMaxKind.Min, Dimension.Height, 0));
        }
        long constraints = ConstraintsUtil.create(0, width, 0, 0, 13);
        return measure(new DirectionalScope(density, density.getLayoutDirection()), children, constraints).height();
    }
}
