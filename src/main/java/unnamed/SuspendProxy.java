/*
 * On resume, stores the result in spec, sets the top bit of label and calls the owner's
 * fetchPlaylist again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for PlaylistRepository.fetchPlaylist.
public final class SuspendProxy extends ContinuationImpl {
    public int label;
    public Object spec;

    public final PlaylistRepository owner;

    public SuspendProxy(PlaylistRepository self, ContinuationImpl completion) {
        super(completion);
        this.owner = self;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        spec = result;
        label |= Integer.MIN_VALUE;
        return this.owner.fetchPlaylist(this);
    }
}
