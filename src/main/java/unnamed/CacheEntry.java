/*
 * Holds a version number, a compressed flag and a byte payload in final fields; the array is
 * stored as passed, not copied.
 */
package unnamed;

public final class CacheEntry {

    public final int version;
    public final boolean compressed;
    public final byte[] payload;

    public CacheEntry(int version, boolean compressed, byte[] payload) {
        this.version = version;
        this.payload = payload;
        this.compressed = compressed;
    }
}
