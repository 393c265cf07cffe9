// Stand-in for the callback type the unidentified composable of LambdaAdapter's default case takes
// (see h46).
package unnamed;

public interface op1 {
}
