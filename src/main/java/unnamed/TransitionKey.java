/*
 * Value key for a move between two routes within a session identified by a UUID. equals and
 * hashCode both use all three fields.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public final class TransitionKey {
    public final RoutePath from;
    public final RoutePath to;
    public final UUID sessionId;

    public TransitionKey(RoutePath from, RoutePath to, UUID sessionId) {
        this.from = from;
        this.to = to;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof TransitionKey) {
            TransitionKey key = (TransitionKey) other;
            if (from.equals(key.from) && to.equals(key.to) && sessionId.equals(key.sessionId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in from, to and sessionId in that order, XORing each into the running value and
        // multiplying by 1000003.
        int partial = ((from.hashCode() ^ 0xf4243) * 1000003 ^ to.hashCode()) * 1000003;
        return (sessionId.hashCode() ^ partial) * 1000003;
    }

    @Override
    public final String toString() {
        // Lists only the elements of from, joined by " -> ".
        return TextUtils.join(" -> ", from);
    }
}
