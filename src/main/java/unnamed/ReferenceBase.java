package unnamed;

/**
 * Base of a generated protobuf-lite message's builder (GeneratedMessageLite.Builder): it works
 * over the message's default instance, its owner.
 */
public abstract class ReferenceBase {
    public final GeneratedMessageLite owner;

    protected ReferenceBase(GeneratedMessageLite owner) {
        this.owner = owner;
    }

    /** A new builder over the same owner (the messages here carry no field values to copy). */
    public final Object copyReference() {
        // Delegates to the owner's dynamicMethod, so nothing from this builder carries over.
        return owner.dynamicMethod(4);
    }
}
