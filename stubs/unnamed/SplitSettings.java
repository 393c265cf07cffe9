// Stand-in for the settings of Guava's Splitter (private in Guava): what SplittingIterator reads.
package unnamed;

import com.google.common.base.CharMatcher;

public final class SplitSettings {
    public CharMatcher trimmer;
    public boolean omitEmptyStrings;
    public int limit;
}
