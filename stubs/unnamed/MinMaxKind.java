// Stand-in for Compose's IntrinsicMinMax (Compose is not served): whether a min or max intrinsic
// size is asked for.
package unnamed;

public enum MinMaxKind {
    Min,
    Max
}
