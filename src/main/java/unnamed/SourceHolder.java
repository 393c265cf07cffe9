/*
 * A SourceReference that holds a single Source, fixed at construction.
 */
package unnamed;

public final class SourceHolder implements SourceReference {

   public final Source source;

   public SourceHolder(Source source) {
      this.source = source;
   }
}
