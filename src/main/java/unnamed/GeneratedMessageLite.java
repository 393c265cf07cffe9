package unnamed;

import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the first commit's generated protobuf-lite messages (the served protobuf's
 * GeneratedMessageLite takes its dynamicMethod as an enum and keeps its ByteString parsing
 * private, so these messages stand on this one). dynamicMethod(kind) answers the
 * GeneratedMessageLite.MethodToInvoke ordinals: 3 a new mutable instance, 4 a new builder, 5 the
 * default instance, 6 the parser.
 */
public abstract class GeneratedMessageLite {
    /**
     * Concurrent, so that registration and lookup can happen on different threads. Registering a
     * type again replaces its earlier instance.
     */
    private static final Map<Class<?>, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int kind);

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /**
     * Parses the bytes into a new message of the default instance's type. The messages here have
     * no fields of their own, so every field on the wire is checked for well-formedness and
     * skipped as unknown.
     */
    public static GeneratedMessageLite parsePartialFrom(GeneratedMessageLite defaultInstance, ByteSequence bytes,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        byte[] data = new byte[bytes.size()];
        // The whole sequence is copied into one array that CodedInputStream reads.
        bytes.copyTo(data.length, data);
        CodedInputStream input = CodedInputStream.newInstance(data);
        try {
            // readTag returns 0 at the end of input, and skipField returns false at an end-group
            // tag; either ends the loop.
            for (int tag = input.readTag(); tag != 0 && input.skipField(tag); tag = input.readTag()) {
            }
        } catch (InvalidProtocolBufferException e) {
            // Rethrown as it is, so the protobuf error keeps its message; other IO failures are
            // wrapped.
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        // Kind 3 makes a fresh, empty message, so nothing from the bytes is kept in it.
        return (GeneratedMessageLite) defaultInstance.dynamicMethod(3);
    }
}
