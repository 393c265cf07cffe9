// The two orders of Ktor's HttpPlainText header: 11 = charsets by name, 12 = (charset, quality)
// pairs by quality, highest first.
package unnamed;

import java.nio.charset.Charset;
import java.util.Comparator;
import kotlin.Pair;

public final class KeyComparator implements Comparator<Object> {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 11) {
            return ((Charset) a).name().compareTo(((Charset) b).name());
        }
        return Float.compare(((Number) ((Pair) b).getSecond()).floatValue(), ((Number) ((Pair) a).getSecond()).floatValue());
    }
}
