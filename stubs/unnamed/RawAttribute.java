// Stand-in for Play Services measurement's user attribute record (not served): a named value set
// at a time by a source.
package unnamed;

public final class RawAttribute {
    public final String source;
    public final String name;
    public final long timestamp;
    public final Object value;

    public RawAttribute(String source, String name, long timestamp, Object value) {
        this.source = source;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
