package unnamed;

/**
 * The layout of a generated protobuf-lite message: its default instance, the encoded field info
 * ("\u0000\u0000" for no fields) and the objects that info refers to.
 */
public final class RawMessageInfo {
    public final GeneratedMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
