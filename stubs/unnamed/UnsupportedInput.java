// Stand-in for the receiver of a Compose default lambda that is not implemented (ResultDispatcher
// case 18 throws NotImplementedError for it).
package unnamed;

public final class UnsupportedInput {
}
