// Stand-in for MediaDescriptionCompat (Media3 is not served): wraps the platform MediaDescription
// of a queue item and parcels as it.
package unnamed;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

public final class QueueItemDescription implements Parcelable {
    public static final Parcelable.Creator<QueueItemDescription> CREATOR = new Parcelable.Creator<QueueItemDescription>() {
        @Override
        public QueueItemDescription createFromParcel(Parcel parcel) {
            return new QueueItemDescription(MediaDescription.CREATOR.createFromParcel(parcel));
        }

        @Override
        public QueueItemDescription[] newArray(int size) {
            return new QueueItemDescription[size];
        }
    };

    public final MediaDescription description;

    public QueueItemDescription(MediaDescription description) {
        this.description = description;
    }

    public static QueueItemDescription fromDescription(MediaDescription description) {
        return description == null ? null : new QueueItemDescription(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        description.writeToParcel(parcel, flags);
    }

    @Override
    public String toString() {
        return String.valueOf(description);
    }
}
