/*
 * Placement callback for one placeable inside a sizeWidth × sizeHeight box, with offsetX holding a
 * second packed width/height pair. It places the item at the top of the box and at its start edge:
 * x is 0 for left-to-right and equals the free horizontal space otherwise. The x/y result is
 * packed into one long, x in the high 32 bits and y in the low, and passed with scope and
 * placeable to n44.k.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AlignmentOffsetLambda extends Lambda implements Function1 {
    public final long offsetX;
    public final int sizeWidth;
    public final int sizeHeight;
    public final x63 layoutScope;
    public final o44 placeable;

    public AlignmentOffsetLambda(ki5 outer, long offsetX, int sizeWidth, int sizeHeight, x63 layoutScope, o44 placeable) {
        super(1);
        this.offsetX = offsetX;
        this.sizeWidth = sizeWidth;
        this.sizeHeight = sizeHeight;
        this.layoutScope = layoutScope;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        n44 scope = (n44) obj;
        long size = (long) sizeWidth << 32 | sizeHeight & 0xFFFFFFFFL;

        LayoutDirection layoutDirection = layoutScope.getLayoutDirection();

        long offset = offsetX;

        int horizontalSpace = (int) (size >> 32) - (int) (offset >> 32);
        float centerX = horizontalSpace / 2.0F;

        int verticalSpace = (int) (size & 0xFFFFFFFFL) - (int) (offset & 0xFFFFFFFFL);
        float centerY = verticalSpace / 2.0F;

        // Ltr gives -1 and any other direction gives +1, so adding centerX back yields 0 or
        // 2·centerX. E.g. width 100 minus 40 leaves 60 and centerX 30: Ltr x = round(-30 + 30) =
        // 0, Rtl x = round(30 + 30) = 60.
        float directionFactor = (layoutDirection == LayoutDirection.Ltr) ? -1.0F : -1.0F * -1.0F;

        float adjustedCenterX = directionFactor * centerX;
        // The factor is 0, so y always ends up 0.
        float adjustedCenterY = (1.0F + -1.0F) * centerY;

        int alignedX = Math.round(adjustedCenterX + 1.0F * centerX);

        long packedCoordinates = ((long) alignedX << 32) | (Math.round(adjustedCenterY) & 0xFFFFFFFFL);

        n44.k(scope, placeable, packedCoordinates);
        return Unit.INSTANCE;
    }
}
