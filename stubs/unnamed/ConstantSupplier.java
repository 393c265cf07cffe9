// Stand-in for Media3's builder suppliers (Media3 is not served): always the value given; kind 1
// a load control, 2 a media source factory.
package unnamed;

import com.google.common.base.Supplier;

public final class ConstantSupplier implements Supplier<Object> {
    public final int kind;
    public final Object value;

    public ConstantSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
