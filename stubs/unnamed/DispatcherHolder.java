// Stand-in for Dispatchers.Default as CommonUtil names it.
package unnamed;

public final class DispatcherHolder {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();

    private DispatcherHolder() {
    }
}
