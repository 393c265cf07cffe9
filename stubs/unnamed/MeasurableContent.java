// Stand-in for Compose's Measurable (Compose is not served): content measured with constraints.
package unnamed;

public abstract class MeasurableContent {
    public abstract Placeable measure(long constraints);
}
