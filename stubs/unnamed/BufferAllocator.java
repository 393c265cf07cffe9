// Stand-in for Media3's DefaultAllocator (Media3 is not served): nothing is buffered here.
package unnamed;

public final class BufferAllocator {
}
