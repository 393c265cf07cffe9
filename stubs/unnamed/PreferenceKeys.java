// Stand-in for Ktor's client plugin hooks the decompiled plugin bodies install handlers on.
package unnamed;

public final class PreferenceKeys {
    public static final Object PREFERENCE_DATA = "OnRequest";
    public static final Object PREFERENCE_CACHE = "RequestError";
    public static final Object PREFERENCE_CHARSET = "TransformRequestBody";

    private PreferenceKeys() {
    }
}
