// Stand-in for the receiver type of the composable LambdaAdapter's default case restarts (mn6.d). The
// first commit names h46, f46 and op1 nowhere else and creates no adapter of that kind, so the
// composable is unidentified: these are marker types, and mn6.d composes nothing.
package unnamed;

public interface h46 {
}
