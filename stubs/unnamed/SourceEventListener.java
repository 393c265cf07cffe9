// Stand-in for Media3's MediaSourceEventListener (Media3 is not served): receives a media
// source's load events.
package unnamed;

public interface SourceEventListener {
}
