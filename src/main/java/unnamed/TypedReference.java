package unnamed;

/**
 * What a protobuf-lite message or its builder answers (MessageLiteOrBuilder): the message's
 * default instance.
 */
public interface TypedReference {
    /**
     * The type's default instance, even when asked of a built message.
     */
    GeneratedMessageLite getOwner();
}
