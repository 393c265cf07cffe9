/*
 * Sends a snapshot to controller callbacks after filtering it against the holder's current
 * commands. Mode 0 uses deliverWithFlag with the flag true, and any other mode uses plain deliver.
 * Both pass the holder's id and the given sequence, and a RemoteException from the callbacks
 * propagates to the caller.
 */
package unnamed;

import android.os.RemoteException;

public final class ResultSender implements ResultTask {
    public final int mode;
    public final SessionController holder;
    public final StateSnapshot bundler;

    public ResultSender(SessionController holder, StateSnapshot bundler, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.bundler = bundler;
    }

    @Override
    public final void sendResult(ControllerCallbacks callbacks, int sequence) throws RemoteException {
        SessionController holder = this.holder;
        StateSnapshot bundler = this.bundler;
        switch (this.mode) {
            case 0: {
                callbacks.deliverWithFlag(holder.id, sequence, bundler.filterForCommands(holder.commands(), true), true);
                break;
            }
            default: {
                callbacks.deliver(holder.id, sequence, bundler.filterForCommands(holder.commands(), true));
            }
        }
    }
}
