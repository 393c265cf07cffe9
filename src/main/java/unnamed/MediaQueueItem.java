/*
 * Parcelable media queue entry holding a description, a queue id and, when built from the
 * platform, the original MediaSession.QueueItem. The parcel form carries only the description and
 * the id, written and read in that order.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MediaQueueItem implements Parcelable {
    public final QueueItemDescription description;
    public final long queueId;
    public MediaSession.QueueItem queueItem;

    /**
     * The parcel constructor below is what rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<MediaQueueItem> CREATOR = new ParcelCreator(14);

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaSession.QueueItem { ");
        sb.append("Description=");
        sb.append(this.description);
        sb.append(", Id=");
        return sb.append(this.queueId).append(" }").toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        this.description.writeToParcel(parcel, i);
        parcel.writeLong(this.queueId);
    }

    /**
     * Returns null for a null list. Otherwise it converts each platform item in order, keeping the
     * item itself, its converted description and its queue id.
     */
    public static ArrayList fromQueueItems(List list) {
        Object item;
        if (list == null) {
            return null;
        }
        ArrayList items = new ArrayList(list.size());
        Iterator iterator = list.iterator();
        while (true) {
            for (; iterator.hasNext(); items.add(new MediaQueueItem((MediaSession.QueueItem) item, QueueItemDescription.fromDescription(((MediaSession.QueueItem) item).getDescription()), ((MediaSession.QueueItem) item).getQueueId()))) {
                item = iterator.next();
            }
            return items;
        }
    }

    public MediaQueueItem(MediaSession.QueueItem queueItem, QueueItemDescription description, long queueId) {
        // Rejects -1, which the message calls QueueItem.UNKNOWN_ID, so every instance has a real
        // id.
        if (queueId == -1) {
            Intrinsics.throwIllegalArgument("Id cannot be QueueItem.UNKNOWN_ID");
            throw null;
        }
        this.description = description;
        this.queueId = queueId;
        this.queueItem = queueItem;
    }

    /**
     * The platform queue item is not part of the parcel, so it stays null here.
     */
    public MediaQueueItem(Parcel parcel) {
        this.description = (QueueItemDescription) QueueItemDescription.CREATOR.createFromParcel(parcel);
        this.queueId = parcel.readLong();
    }
}
