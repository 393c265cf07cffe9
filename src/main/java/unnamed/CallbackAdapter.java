package unnamed;

/**
 * Binder-side adapter that forwards each event to the wrapped listener unchanged.
 */
public final class CallbackAdapter extends BaseBinder implements EventCallback {
    public final DbTask listener;

    public CallbackAdapter(DbTask receiver) {
        this.listener = receiver;
    }

    @Override
    public final void dispatchEvent(ComposeHolder event) {
        listener.handle(event);
    }
}
