/*
 * Immutable set of an extras Bundle and three boolean flags that round-trips through a Bundle.
 * toBundle writes each value under a short fixed key, and fromBundle reads them back with the same
 * keys.
 */
package unnamed;

import android.os.Bundle;

public final class ParcelableOptions {
    public static final String KEY_EXTRAS;
    public static final String KEY_FLAG_ONE;
    public static final String KEY_FLAG_TWO;
    public static final String KEY_FLAG_THREE;

    public final Bundle extras;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    static {
        // Reading the field makes sure PlatformUtil is initialised first.
        String platformName = MediaUtil.INFO;
        // Integer.toString in radix 36 turns 0 to 3 into the keys "0" to "3". toBundle and
        // fromBundle must share these keys for a round trip to work.
        KEY_EXTRAS = Integer.toString(0, 36);
        KEY_FLAG_ONE = Integer.toString(1, 36);
        KEY_FLAG_TWO = Integer.toString(2, 36);
        KEY_FLAG_THREE = Integer.toString(3, 36);
    }

    public ParcelableOptions(Bundle extras, boolean flagOne, boolean flagTwo, boolean flagThree) {
        // Copies the given extras into a new Bundle, so later changes to the caller's Bundle do
        // not reach this object.
        this.extras = new Bundle(extras);
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }

    public static ParcelableOptions fromBundle(Bundle bundle) {
        Bundle stored = bundle.getBundle(KEY_EXTRAS);
        Bundle sanitized = MediaUtil.sanitizeBundle(stored);
        boolean flagOne = bundle.getBoolean(KEY_FLAG_ONE, false);
        boolean flagTwo = bundle.getBoolean(KEY_FLAG_TWO, false);
        boolean flagThree = bundle.getBoolean(KEY_FLAG_THREE, false);
        Bundle extras;
        // Missing or sanitised-away extras become Bundle.EMPTY, which the constructor then copies;
        // absent flags already read as false above.
        if (sanitized == null) {
            extras = Bundle.EMPTY;
        } else {
            extras = sanitized;
        }

        return new ParcelableOptions(extras, flagOne, flagTwo, flagThree);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        Bundle extras = this.extras;
        bundle.putBundle(KEY_EXTRAS, extras);
        bundle.putBoolean(KEY_FLAG_ONE, this.flagOne);
        bundle.putBoolean(KEY_FLAG_TWO, this.flagTwo);
        bundle.putBoolean(KEY_FLAG_THREE, this.flagThree);
        return bundle;
    }
}
