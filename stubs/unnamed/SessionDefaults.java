// Stand-in for Media3's session defaults (Media3 is not served): the largest artwork side a
// session hands on.
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SessionDefaults {
    public static final Supplier<Integer> MAX_BITMAP_SIZE = Suppliers.memoize(() -> 1024);
}
