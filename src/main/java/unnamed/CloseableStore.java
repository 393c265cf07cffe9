/*
 * Holds a data source, a listener and several InstanceSource providers. Closing the store gets the
 * object from sessionProvider and closes that object only.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableStore implements Closeable {
    public dk1 dataSource;
    public ev0 listener;
    public InstanceSource config;
    public InstanceSource scopeProvider;
    public InstanceSource sessionProvider;
    public InstanceSource connectionProvider;

    @Override
    public final void close() {
        ((t05) this.sessionProvider.get()).close();
    }
}
