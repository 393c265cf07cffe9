// Stand-in for Compose's TwoWayConverter (Compose is not served): a value to its animation vector
// (float[]) and back.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueConverter {
    public final Function1<Object, float[]> toVector;
    public final Function1<float[], Object> fromVector;

    public ValueConverter(Function1<Object, float[]> toVector, Function1<float[], Object> fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
