/*
 * One static, untyped ThreadLocal; each thread reads its own value.
 */
package unnamed;

public abstract class ThreadLocalHolder {
   public static final ThreadLocal threadLocal = new ThreadLocal<>();
}
