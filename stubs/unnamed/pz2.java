// Stand-in for Material 3's TopAppBarScrollBehavior (Compose is not served), the last argument of the
// top app bar LambdaAdapter's case 3 restarts (y64.c): the stand-in's bars do not scroll away, so it
// holds no state.
package unnamed;

public final class pz2 {
}
