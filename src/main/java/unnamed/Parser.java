package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

/**
 * Parses one generated protobuf-lite message type from its bytes (protobuf's Parser).
 */
public interface Parser {
    /**
     * The message may lack required fields. Malformed bytes throw InvalidProtocolBufferException.
     */
    GeneratedMessageLite parsePartialFrom(ByteSequence bytes, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException;
}
