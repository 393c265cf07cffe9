/*
 * Holds one named user attribute with a timestamp, a source and a value that is a Long, a Double
 * or a String. One constructor takes raw fields with a type code. The other two build type 2 from
 * a single untyped value and accept only those three types. getValue returns the first non-null
 * value field, and parcel writing is handed to ParcelCreator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeParcel extends BaseParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelCreator(6);
    public final Long longValue;
    public final String name;
    public final Double doubleValue;
    public final String source;
    public final String stringValue;
    public final long timestamp;
    public final int type;

    public UserAttributeParcel(int type, String str, long timestamp, Long longVal, Float floatVal, String strVal, String source, Double doubleVal) {
        this.type = type;
        this.name = str;
        this.timestamp = timestamp;
        this.longValue = longVal;
        // Type 1 stored the value as a float
        if (type == 1) {
            // For type 1 the passed doubleVal is ignored. floatVal is widened instead, so 1.5f
            // becomes 1.5 and a null float gives a null double.
            doubleVal = floatVal != null ? Double.valueOf(floatVal.doubleValue()) : null;
        }
        this.doubleValue = doubleVal;
        this.stringValue = strVal;
        this.source = source;
    }

    public UserAttributeParcel(RawAttribute attr) {
        // The RawAttribute's fields go through the typed-value constructor, so its value gets the
        // same type checks.
        this(attr.timestamp, attr.value, attr.name, attr.source);
    }

    public UserAttributeParcel(long timestamp, Object value, String name, String source) {
        UpNextUi.checkNotEmptyString(name);
        // Every attribute built here is type 2, with at most one of the three value fields set.
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.source = source;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else {
            // Any other type is rejected with an IllegalArgumentException. An Integer 5, for
            // example, fails where 5L would be accepted.
            if (!(value instanceof Double)) {
                Intrinsics.throwIllegalArgument("User attribute given of un-supported type");
                throw null;
            }
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        }
    }

    /**
     * The order matters only for attributes from the raw constructor, which can hold more than one
     * value. If that constructor got both a Long and a Double, the Long is returned.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ParcelCreator.write(this, dest);
    }
}
