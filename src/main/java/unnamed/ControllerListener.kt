package unnamed

import androidx.media3.session.MediaController

/** PlaybackController's listener on its session connection: the position ticker stops when it drops. */
class ControllerListener(private val controller: PlaybackController) : MediaController.Listener {
    override fun onDisconnected(controller: MediaController) {
        // Stops the ticker so it does not keep polling a dropped connection.
        this.controller.stopWatchdog()
    }
}
