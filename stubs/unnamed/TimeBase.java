// Stand-in for the time base of TimestampOffset's unserved library: a timestamp in microseconds.
package unnamed;

public interface TimeBase {
    long timestampUs(ContentContext first, ContentContext second, ContentContext third);
}
