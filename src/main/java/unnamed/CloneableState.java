package unnamed;

/**
 * State wrapper built over one backing state that is handed to the superclass.
 */
public final class CloneableState extends iz1 implements sg3 {
  @Override
  public final mz1 a() {
    return r;
  }

  @Override
  public final Object clone() {
    return d_2();
  }

  public CloneableState(mz1 backingState) {
    super(backingState);
  }
}
