// Stand-in for Firebase Sessions' Time value (Firebase is not served): when the app went to the
// background, in raw milliseconds.
package unnamed;

public final class BackgroundTime {
    public final long rawValue;

    public BackgroundTime(long rawValue) {
        this.rawValue = rawValue;
    }
}
