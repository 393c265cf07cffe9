/*
 * Singleton qr5 whose get returns the qs6 stored in its tr5 holder's r field.
 */
package unnamed;

public final class ValueHolderProvider implements qr5 {
    public static final ValueHolderProvider INSTANCE = new ValueHolderProvider();
    public final tr5 holder = new tr5(new qs6());

    @Override
    public final Object get() {
        return (qs6) holder.r;
    }
}
