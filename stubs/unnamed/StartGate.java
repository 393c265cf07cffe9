// Stand-in for Kotlin's Ref.BooleanRef as the decompiled code names it (a captured boolean local
// that lambdas update).
package unnamed;

public final class StartGate {
    public boolean value;
}
