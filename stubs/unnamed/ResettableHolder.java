// Stand-in for a Compose holder whose state ActionLambda's default kind resets (Compose is not
// served): setting a new Unit value tells the readers to run again.
package unnamed;

public final class ResettableHolder {
    public final MutableValue state = new MutableValue(null);
}
