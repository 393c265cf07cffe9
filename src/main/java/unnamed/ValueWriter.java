/*
 * Writer callback that sends a value to a dc6 writer by kind: 0 casts it to String and calls b,
 * and any other kind casts it to Boolean and calls c.
 */
package unnamed;

import java.io.IOException;

public final class ValueWriter implements cc6 {

    public final int kind;

    public ValueWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object value, Object writer) throws IOException {

        switch (kind) {
            case 0:
                String text = (String) value;
                ((dc6) writer).b(text);
                break;

            default:
                Boolean flag = (Boolean) value;
                ((dc6) writer).c(flag);
        }

    }
}
