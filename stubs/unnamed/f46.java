// Stand-in for the state type the unidentified composable of LambdaAdapter's default case takes
// (see h46).
package unnamed;

public interface f46 {
}
