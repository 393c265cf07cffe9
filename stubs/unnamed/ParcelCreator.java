// Stand-in for the library's Parcelable creators (Media3 and others are not served): one creator
// class, the parcelled type chosen by kind. Kind 14: MediaQueueItem.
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
            case 14:
                return new MediaQueueItem(parcel);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 14:
                return new MediaQueueItem[size];
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
