// Stand-in for Media3's posted service work (Media3 is not served): one runnable class, the work
// chosen by kind.
package unnamed;

import androidx.media3.session.MediaSessionService;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23:
                ((MediaSessionService) target).onForegroundServiceStartNotAllowedException();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
