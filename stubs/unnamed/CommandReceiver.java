// Stand-in for Media3's MediaController.Listener custom commands (Media3 is not served): keeps the
// commands the session sent.
package unnamed;

import java.util.ArrayList;

public final class CommandReceiver {
    public final ArrayList<SessionCommand> received = new ArrayList<>();

    public void receive(SessionCommand command) {
        received.add(command);
    }
}
