/*
 * Value type for a URL scheme name and its default port, with a static name-to-protocol map of
 * five built-ins: http, https, ws, wss and socks. The constructor rejects a name with any
 * character that changes when lower-cased. Equality needs both name and port to match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * A URL protocol with its default port.
 */
public final class UrlProtocol implements Serializable {
    /**
     * HTTP is declared above the static block, and static initializers run in textual order, so it
     * is already set when the block puts it in the array.
     */
    public static final UrlProtocol HTTP = new UrlProtocol(80, "http");
    public static final LinkedHashMap byName;
    public final String name;
    public final int defaultPort;

    static {
        UrlProtocol[] protocols = new UrlProtocol[5];
        UrlProtocol https = new UrlProtocol(443, "https");
        UrlProtocol ws = new UrlProtocol(80, "ws");
        UrlProtocol wss = new UrlProtocol(443, "wss");
        UrlProtocol socks = new UrlProtocol(1080, "socks");
        protocols[0] = HTTP;
        protocols[1] = https;
        protocols[2] = ws;
        protocols[3] = wss;
        protocols[4] = socks;
        Iterable iterable = ArraysKt.asList(protocols);
        // For 5 entries, mapCapacity gives 5 / 0.75 + 1, truncated to 7, which the next line
        // raises to the floor of 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        for (Object protocol : iterable) {
            // Keys are the names in array order; LinkedHashMap keeps that order for iteration, and
            // a repeated name would replace the earlier entry.
            map.put(((UrlProtocol) protocol).name, protocol);
        }
        byName = map;
    }

    public UrlProtocol(final int defaultPort, final String name) {
        this.name = name;
        this.defaultPort = defaultPort;
        // Characters unchanged by lower-casing, such as digits, pass; "Http" fails on the H with
        // IllegalArgumentException.
        for (int i = 0; i < name.length(); i++) {
            final char element = name.charAt(i);
            if (Character.toLowerCase(element) != element) {
                Intrinsics.throwIllegalArgument("All characters should be lower case");
                throw null;
            }
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlProtocol)) {
            return false;
        }
        final UrlProtocol a = (UrlProtocol) other;
        // ws and http share port 80 but differ by name, so they are unequal.
        return this.name.equals(a.name)
                && this.defaultPort == a.defaultPort;
    }

    @Override
    public final int hashCode() {
        return 31 * this.name.hashCode()
                + Integer.hashCode(this.defaultPort);
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("URLProtocol(name=").append(this.name).append(", defaultPort="), this.defaultPort, ')');
    }

}
