/*
 * Reads one value from an Android JsonReader, and may throw IOException.
 */
package unnamed;

import android.util.JsonReader;
import java.io.IOException;

public interface ValueReader {
    public abstract Object read(JsonReader jsonReaderBase) throws IOException;
}
