// Stand-in for Firebase encoders' ValueEncoder (not served): encodes a value into a writer.
package unnamed;

import java.io.IOException;

public interface cc6 {
    void a(Object value, Object writer) throws IOException;
}
