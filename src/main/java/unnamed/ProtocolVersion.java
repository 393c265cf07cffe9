/*
 * Represents a protocol name with a major and minor version, plus shared constants for common
 * protocols. Equality and hashing both use all three fields, and toString renders the value as
 * name/major.minor.
 */
package unnamed;

public final class ProtocolVersion {
    public static final ProtocolVersion HTTP_3 = new ProtocolVersion(3, 0, "HTTP");
    public static final ProtocolVersion HTTP_2 = new ProtocolVersion(2, 0, "HTTP");
    public static final ProtocolVersion HTTP_1_1 = new ProtocolVersion(1, 1, "HTTP");
    public static final ProtocolVersion HTTP_1_0 = new ProtocolVersion(1, 0, "HTTP");
    /**
     * SPDY_3 has the same numbers as HTTP_3 but is not equal to it, because equals also compares
     * the protocol name.
     */
    public static final ProtocolVersion SPDY_3 = new ProtocolVersion(3, 0, "SPDY");
    public static final ProtocolVersion QUIC_1_0 = new ProtocolVersion(1, 0, "QUIC");
    public final String protocol;
    public final int major;
    public final int minor;

    public ProtocolVersion(int major, int minor, String protocol) {
        this.protocol = protocol;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProtocolVersion)) return false;
        ProtocolVersion other = (ProtocolVersion) obj;
        return this.protocol.equals(other.protocol) && this.major == other.major && this.minor == other.minor;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the three fields that equals compares, so equal versions always hash
        // alike.
        return Integer.hashCode(this.minor) + HashUtils.combineHash(this.major, this.protocol.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // For example, HTTP_1_1 prints as HTTP/1.1 and HTTP_2 as HTTP/2.0.
        return this.protocol + "/" + this.major + "." + this.minor;
    }
}
