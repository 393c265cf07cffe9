// Stand-in for Play Services' Status constants (code and message) as the decompiled holder keeps them.
package unnamed;

public final class StatusMarker {
    public final int code;
    public final String message;

    public StatusMarker(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
