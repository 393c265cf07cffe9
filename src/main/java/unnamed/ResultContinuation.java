package unnamed;

public final class ResultContinuation extends CoroutineContinuation {
    public do3 captured;
    public int label;
    public final vv4 owner;
    public Object result;

    public ResultContinuation(vv4 owner, CoroutineContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so the owner's method reuses it
        // instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
