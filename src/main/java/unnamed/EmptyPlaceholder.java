/*
 * A stateless Placeholder subclass, exposed as the shared INSTANCE constant.
 */
package unnamed;

public final class EmptyPlaceholder extends Placeholder {
   public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
