// Stand-in for Media3's DefaultExtractorsFactory (Media3 is not served): nothing is parsed here;
// it keeps the flags it was made with.
package unnamed;

public final class ExtractorFactory {
    public final int flags;

    public ExtractorFactory(int flags) {
        this.flags = flags;
    }
}
