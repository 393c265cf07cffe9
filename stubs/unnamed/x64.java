// Stand-in for Media3's PlaybackException (Media3 is not served): the error that stopped playback.
package unnamed;

public class x64 extends Exception {
}
