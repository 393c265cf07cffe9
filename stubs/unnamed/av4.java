// Stand-in for Media3's copy of guava's ImmutableList (Media3 is not served): v = the empty list.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class av4 {
    public static final ImmutableList v = ImmutableList.of();
}
