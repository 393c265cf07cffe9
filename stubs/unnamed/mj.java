// Stand-in for Compose's AnnotatedString range slicing (Compose is not served): the ranges of a
// text that overlap start..end, moved to start at the slice, optionally only those of one tag.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class mj {
    public static List a(lj text, int start, int end, String tag) {
        if (text.r == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        for (Object o : text.r) {
            kj range = (kj) o;
            if ((tag == null || tag.equals(range.d)) && range.b < end && range.c > start) {
                result.add(new kj(range.a, Math.max(start, range.b) - start, Math.min(end, range.c) - start, range.d));
            }
        }
        return result;
    }
}
