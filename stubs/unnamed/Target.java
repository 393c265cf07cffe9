// Stand-in for a library's sequencer target (library unclear, not served): what DispatchLambda2
// adds to and removes from a Sequencer.
package unnamed;

public class Target {
}
