/*
 * A final TypedReference: getOwner returns the inherited owner, and clone delegates to
 * copyReference.
 */
package unnamed;

public final class CloneableState extends ReferenceBase implements TypedReference {
  @Override
  public final GeneratedMessageLite getOwner() {
    return owner;
  }

  @Override
  public final Object clone() {
    return copyReference();
  }

  public CloneableState(GeneratedMessageLite backingState) {
    super(backingState);
  }
}
