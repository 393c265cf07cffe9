// Stand-in for Media3's DownloadRequest (Media3 is not served): what to download (the episode id,
// the URI, its MIME type, the cache key, the app's data); Parcelable, as the download service's
// intents carry it.
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class DownloadRequest implements Parcelable {
    public final String episodeId;
    public final Uri uri;
    public final String mimeType;
    public final String customCacheKey;
    public final byte[] data;

    /** streamKeys, keySetId, byteRange and timeRange do not apply to a single audio file. */
    public DownloadRequest(String id, Uri uri, String mimeType, List streamKeys, byte[] keySetId, String customCacheKey,
            byte[] data, Object byteRange, Object timeRange) {
        // streamKeys, keySetId, byteRange and timeRange are dropped here; Media3's DownloadRequest
        // keeps them.
        this.episodeId = id;
        this.uri = uri;
        this.mimeType = mimeType;
        this.customCacheKey = customCacheKey;
        this.data = data;
    }

    /** The key the downloaded file is stored under. */
    public String cacheKey() {
        return customCacheKey != null ? customCacheKey : uri.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(episodeId);
        dest.writeString(uri.toString());
        dest.writeString(mimeType);
        dest.writeString(customCacheKey);
        dest.writeByteArray(data);
    }

    public static final Creator<DownloadRequest> CREATOR = new Creator<DownloadRequest>() {
        @Override
        public DownloadRequest createFromParcel(Parcel in) {
            return new DownloadRequest(in.readString(), Uri.parse(in.readString()), in.readString(), null, null,
                    in.readString(), in.createByteArray(), null, null);
        }

        @Override
        public DownloadRequest[] newArray(int size) {
            return new DownloadRequest[size];
        }
    };
}
