package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * slideInVertically (kind 0) / slideOutVertically (kind 1): the offset (packed IntOffset) of a
 * size (packed IntSize, height in the low bits) is (0, offsetY(height)).
 */
public final class SlideOffsetLambda implements Function1 {
    public final int kind;
    public final Function1 offsetY;

    public SlideOffsetLambda(int kind, Function1 offsetY) {
        this.kind = kind;
        this.offsetY = offsetY;
    }

    @Override
    public Object invoke(Object size) {
        // Narrowing the packed size to int keeps its low 32 bits, which hold the height.
        int height = (int) ((Long) size).longValue();
        int y = (Integer) this.offsetY.invoke(height);
        // This packs (0, y): x in the high 32 bits stays 0 and y sits in the low 32 bits. The mask
        // stops a negative y from filling the high bits with ones.
        return (long) y & 0xffffffffL;
    }
}
