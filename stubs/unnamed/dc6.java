// Stand-in for Firebase encoders' ValueEncoderContext (not served): the writer a value encoder
// adds a string (b) or a boolean (c) to.
package unnamed;

import java.io.IOException;

public interface dc6 {
    dc6 b(String value) throws IOException;

    dc6 c(boolean value) throws IOException;
}
