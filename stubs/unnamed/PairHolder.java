// Stand-in for Media3's small holder pairs (Media3 is not served): a value and, for some, a second
// one (an extractors factory; a media source factory's extractors and context; a context and its
// device-id listener).
package unnamed;

public final class PairHolder {
    public final Object first;
    public final Object second;

    public PairHolder(Object first) {
        this(first, null);
    }

    public PairHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
