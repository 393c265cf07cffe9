/*
 * Parses bytes into a ProtoMessage by handing its default instance to
 * GeneratedMessageLite.parsePartialFrom, which also uses the given extension registry.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

/**
 * ProtoMessage's parser (protobuf's DefaultInstanceBasedParser over ProtoMessage's default
 * instance).
 */
public final class ProtoParser implements Parser {
    @Override
    public GeneratedMessageLite parsePartialFrom(ByteSequence bytes, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Malformed input surfaces as InvalidProtocolBufferException.
        return GeneratedMessageLite.parsePartialFrom(ProtoMessage.getDefaultInstance(), bytes, extensionRegistry);
    }
}
