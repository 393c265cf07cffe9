// Stand-in for the source type of SourceHolder's unserved library; its lines only hold one.
package unnamed;

public final class Source {
}
