// Stand-in for Media3's load control's per-player target buffer key (Media3 is not served).
package unnamed;

public final class LoadControlTarget {
    public static final LoadControlTarget DEFAULT = new LoadControlTarget("default");

    public final String key;

    public LoadControlTarget(String key) {
        this.key = key;
    }
}
