// Stand-in for the context type TimestampOffset's unserved library passes to a time base.
package unnamed;

public final class ContentContext {
}
