// Stand-in for the library's Parcelable creators (Media3 and others are not served): one creator
// class, the parcelled type chosen by kind. Kind 6: UserAttributeParcel (Play Services measurement);
// kind 14: MediaQueueItem.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 6:
                return new UserAttributeParcel(parcel.readInt(), parcel.readString(), parcel.readLong(), (Long) parcel.readValue(null),
                        (Float) parcel.readValue(null), parcel.readString(), parcel.readString(), (Double) parcel.readValue(null));
            case 14:
                return new MediaQueueItem(parcel);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 6:
                return new UserAttributeParcel[size];
            case 14:
                return new MediaQueueItem[size];
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    /** Writes a user attribute in the order case 6 reads it (no float: a type-1 value is already a double). */
    public static void write(UserAttributeParcel attribute, Parcel dest) {
        dest.writeInt(attribute.type);
        dest.writeString(attribute.name);
        dest.writeLong(attribute.timestamp);
        dest.writeValue(attribute.longValue);
        dest.writeValue(null);
        dest.writeString(attribute.stringValue);
        dest.writeString(attribute.source);
        dest.writeValue(attribute.doubleValue);
    }
}
