// Stand-in for Media3's legacy controller browser callback (Media3 is not served): once the
// browser service is connected, the controller gets a platform controller of its session.
package unnamed;

import android.media.browse.MediaBrowser;
import android.media.session.MediaController;

public final class BrowserConnectionCallback extends MediaBrowser.ConnectionCallback {
    public final LegacyControllerImpl controller;

    public BrowserConnectionCallback(LegacyControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public void onConnected() {
        MediaBrowser browser = controller.browser.impl.browser;
        controller.compatHolder.value = new CompatControllerState(new MediaController(controller.context, browser.getSessionToken()));
    }
}
