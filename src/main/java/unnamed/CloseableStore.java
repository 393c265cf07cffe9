package unnamed;

import java.io.Closeable;

public final class CloseableStore implements Closeable {
    public dk1 dataSource;
    public ev0 listener;
    public bq4 config;
    public bq4 scopeProvider;
    public bq4 sessionProvider;
    public bq4 connectionProvider;

    @Override
    public final void close() {
        ((t05) this.sessionProvider.get()).close();
    }
}
