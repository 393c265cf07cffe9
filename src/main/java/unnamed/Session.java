/*
 * Closeable session exposing video and audio configs and creating sessions for URLs.
 */
package unnamed;

import java.io.Closeable;

public interface Session extends Closeable {

    Session createSession(String url, MediaConfig vc, ConnectionParams ac);

    MediaConfig getVideoConfig();

    MediaConfig getAudioConfig();

}
