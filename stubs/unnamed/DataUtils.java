// Stand-in for WorkManager's Data.fromByteArray (WorkManager is not served): the count of values,
// then each key and value, as an ObjectOutputStream wrote them.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DataUtils {
    private DataUtils() {
    }

    public static Data fromByteArray(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return Data.EMPTY;
        }
        Map<String, Object> values = new LinkedHashMap<>();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            for (int i = in.readInt(); i > 0; i--) {
                values.put(in.readUTF(), in.readObject());
            }
        } catch (IOException | ClassNotFoundException e) {
            // Malformed bytes throw here, where WorkManager logs and returns the values read.
            throw new IllegalStateException("Malformed work data", e);
        }
        return new Data(values);
    }
}
