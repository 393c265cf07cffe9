// Stand-in for Coil's SourceFetchResult (Coil is not served): the fetched bytes of an image (a).
package unnamed;

public final class hm5 {
    public final byte[] a;

    public hm5(byte[] a) {
        this.a = a;
    }
}
