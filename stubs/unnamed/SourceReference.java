// Stand-in for the source-reference type of SourceHolder's unserved library; SourceHolder is one.
package unnamed;

public interface SourceReference {
}
