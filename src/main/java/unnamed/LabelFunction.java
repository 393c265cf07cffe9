// A label of a picker option (the auto-download picker's).
package unnamed;

/**
 * It declares no members, so any object can be handed over as one.
 */
public interface LabelFunction {
}
