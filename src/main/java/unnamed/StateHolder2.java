package unnamed;

public final class StateHolder2 {

    public final StateSource _state;

    /**
     * Keeps the mutable source but exposes it only through the read-only StateSource type.
     */
    public StateHolder2(MutableStateSource source) {
        _state = source;
    }
}
