// Stand-in for the single-character strategy of Guava's Splitter (private in Guava): its separator matcher.
package unnamed;

import com.google.common.base.CharMatcher;

public final class SplitStrategy {
    public CharMatcher matcher;
}
