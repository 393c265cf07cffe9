// Stand-in for WorkManager's WorkTypeConverters (WorkManager is not served): the work spec
// columns stored as codes and blobs, read back.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;

public final class WorkConverters {
    private WorkConverters() {
    }

    public static WorkState toState(int code) {
        // An unknown code throws ArrayIndexOutOfBoundsException here, not WorkManager's
        // IllegalArgumentException.
        return WorkState.values()[code];
    }

    public static BackoffPolicy toBackoffPolicy(int code) {
        return BackoffPolicy.values()[code];
    }

    public static OutOfQuotaPolicy toOutOfQuotaPolicy(int code) {
        return OutOfQuotaPolicy.values()[code];
    }

    public static NetworkType toNetworkType(int code) {
        return NetworkType.values()[code];
    }

    public static NetworkRequestData toNetworkRequest(byte[] bytes) {
        return new NetworkRequestData(bytes);
    }

    /** The content URIs whose changes trigger the work: a count, then each URI and its descendants flag. */
    public static LinkedHashSet toContentUriTriggers(byte[] bytes) {
        LinkedHashSet<String> uris = new LinkedHashSet<>();
        if (bytes == null || bytes.length == 0) {
            return uris;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            for (int i = in.readInt(); i > 0; i--) {
                uris.add(in.readUTF());
                // The descendants flag is read and dropped, while WorkManager keeps it in each
                // trigger.
                in.readBoolean();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Malformed content URI triggers", e);
        }
        return uris;
    }
}
