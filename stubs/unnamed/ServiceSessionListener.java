// Stand-in for Media3's MediaSessionService.Listener as the app sets it (Media3 is not served):
// kind 0 hands a refused foreground start back to the service.
package unnamed;

import androidx.media3.session.MediaSessionService;

public final class ServiceSessionListener {
    public final int kind;
    public final MediaSessionService service;

    public ServiceSessionListener(int kind, MediaSessionService service) {
        this.kind = kind;
        this.service = service;
    }

    public void onForegroundServiceStartNotAllowedException() {
        service.onForegroundServiceStartNotAllowedException();
    }
}
