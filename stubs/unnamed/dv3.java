// A record parsed by ComposeUiHelpers.parseTaggedRecords: its type (bits 3-6 of the header) and its
// bytes (a view of the input).
package unnamed;

import java.nio.ByteBuffer;

public final class dv3 {
    public final int a;
    public final ByteBuffer b;

    public dv3(int type, ByteBuffer data) {
        this.a = type;
        this.b = data;
    }
}
