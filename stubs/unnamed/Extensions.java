// Stand-in for Coil's getExtra functions (Coil is not served): an extra of a request or of decode
// options, or the key's default when it is not set. Also Compose's AnimationVector.copy (copy).
package unnamed;

public final class Extensions {
    private Extensions() {
    }

    public static Object getExtra(ImageRequest request, i73 key) {
        return get(request.extras, key);
    }

    public static Object getExtra(uy3 options, i73 key) {
        return get(options.extras, key);
    }

    private static Object get(sn1 extras, i73 key) {
        return extras.values.containsKey(key) ? extras.values.get(key) : key.defaultValue;
    }

    /** Compose's AnimationVector.copy (vectors are float arrays here). */
    public static float[] copy(float[] vector) {
        return vector.clone();
    }
}
