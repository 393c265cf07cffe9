package unnamed;

/**
 * An immutable sequence of bytes (protobuf-lite's ByteString, whose constructor and abstract
 * members are package-private in the served protobuf, so subclasses here can't extend it). The
 * hash is computed once and kept in hash; 0 means not computed yet.
 */
public abstract class ByteSequence implements Iterable {
    public int hash;

    public abstract byte byteAt(int index);

    public abstract int size();

    /** Copies the first length bytes into destination, from its start. */
    public abstract void copyTo(int length, byte[] destination);

    @Override
    public int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = size;
            for (int i = 0; i < size; i++) {
                // byteAt's sign-extended value is added, so 0xFF counts as -1.
                h = h * 31 + byteAt(i);
            }
            // 0 marks "not computed", so a computed 0 is stored as 1; otherwise such a sequence
            // would be rehashed on every call. An empty sequence hashes to 1.
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }
}
