// The Storage usage chart's colours as a composition local (the default ones unless provided).
package unnamed;

public final class ChartLocals {
    /**
     * Readers with no provided value get ChartColors.DEFAULT from this factory.
     */
    public static final LocalKey LOCAL_CHART_COLORS = new LocalKey(() -> ChartColors.DEFAULT);

    private ChartLocals() {
    }
}
