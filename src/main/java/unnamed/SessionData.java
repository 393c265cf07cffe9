/*
 * Serializable record of a session's details, an optional background time and an optional process
 * data map, with value equality and a copy helper. The mask constructor rebuilds an instance from
 * decoded fields plus a bit mask of which fields were present. childSerializers lazily supplies a
 * serializer for the map slot only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import java.util.Map;

@Serializable
public final class SessionData {
    public static final SessionDataCompanion Companion = new SessionDataCompanion();
    public static final Lazy[] childSerializers;
    public final SessionDetails sessionDetails;
    public final BackgroundTime backgroundTime;
    public final Map processDataMap;

    static {
        SerializerFactory lazy = new SerializerFactory(5);
        // Index 2 lines up with processDataMap; the null slots mean no serializer is set up here
        // for the first two fields. PUBLICATION mode may run the factory more than once under
        // contention, but all callers see a single published value.
        childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, lazy)};
    }

    /**
     * Only sessionDetails is required; getClass() makes a null argument throw
     * NullPointerException.
     */
    public SessionData(SessionDetails sessionDetails, BackgroundTime backgroundTime, Map map) {
        sessionDetails.getClass();
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processDataMap = map;
    }

    public SessionData(int seen, SessionDetails sessionDetails, BackgroundTime backgroundTime, Map map) {
        // Bit 1 of seen marks sessionDetails as decoded, and without it a missing-field exception
        // is raised. Bits 2 and 4 mark backgroundTime and processDataMap; an absent field becomes
        // null even if an argument was passed. For example, seen = 5 keeps the map but drops
        // backgroundTime.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SessionDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionDetails = sessionDetails;
        if ((seen & 2) == 0) {
            this.backgroundTime = null;
        } else {
            this.backgroundTime = backgroundTime;
        }
        if ((seen & 4) == 0) {
            this.processDataMap = null;
        } else {
            this.processDataMap = map;
        }
    }

    public static SessionData copy(SessionData sessionData, SessionDetails sessionDetails, BackgroundTime backgroundTime, Map map, int i) {
        // A set bit in i keeps the existing field instead of the passed one. For example, i = 6
        // takes sessionDetails from the arguments and keeps the old backgroundTime and map.
        if ((i & 1) != 0) {
            sessionDetails = sessionData.sessionDetails;
        }
        if ((i & 2) != 0) {
            backgroundTime = sessionData.backgroundTime;
        }
        if ((i & 4) != 0) {
            map = sessionData.processDataMap;
        }
        sessionData.getClass();
        sessionDetails.getClass();
        return new SessionData(sessionDetails, backgroundTime, map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionData)) {
            return false;
        }
        SessionData sessionData = (SessionData)obj;
        if (!Intrinsics.areEqual(this.sessionDetails, sessionData.sessionDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundTime, sessionData.backgroundTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processDataMap, sessionData.processDataMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (details * 31 + background) * 31 + map, using 0 for a null backgroundTime or
        // map.
        int iHashCode = this.sessionDetails.hashCode() * 31;
        BackgroundTime backgroundTime = this.backgroundTime;
        int iHashCode2 = 0;
        int iHashCode3 = (iHashCode + (backgroundTime == null ? 0 : Long.hashCode(backgroundTime.rawValue))) * 31;
        Map map = this.processDataMap;
        if (map != null) {
            iHashCode2 = map.hashCode();
        }
        return iHashCode3 + iHashCode2;
    }

    @Override
    public final String toString() {
        return "SessionData(sessionDetails=" + this.sessionDetails + ", backgroundTime=" + this.backgroundTime + ", processDataMap=" + this.processDataMap + ")";
    }
}
