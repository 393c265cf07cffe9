// Stand-in for Kotlin's Ref.ObjectRef as the decompiled code names it (a captured local variable
// that lambdas update): one value.
package unnamed;

public final class ProgressCache {
    public Object value;
}
