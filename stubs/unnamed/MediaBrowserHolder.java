// Stand-in for MediaBrowserCompat (Media3 is not served): holds the platform browser.
package unnamed;

public final class MediaBrowserHolder {
    public MediaBrowserImpl impl;
}
