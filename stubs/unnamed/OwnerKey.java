// Stand-in for BackHandler's key of a handler: its owner and the composition key hash.
package unnamed;

public final class OwnerKey {
    public final Object owner;
    public final long keyHash;

    public OwnerKey(Object owner, long keyHash) {
        this.owner = owner;
        this.keyHash = keyHash;
    }
}
