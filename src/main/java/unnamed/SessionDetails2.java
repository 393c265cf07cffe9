/*
 * Value holder for a session id; equality, hashing and the text form all come from that id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails2 {
    public final String sessionId;

    public SessionDetails2(String sessionId) {
        // Calling getClass on a null id throws NullPointerException, so a constructed instance
        // never holds null.
        sessionId.getClass();
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails2)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionId, ((SessionDetails2) other).sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // The text reads SessionDetails rather than the class name, so the id abc gives
        // SessionDetails(sessionId=abc).
        return HashUtils.appendString(new StringBuilder("SessionDetails(sessionId="), sessionId, ')');
    }
}
