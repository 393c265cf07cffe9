// Stand-ins for the parts of Media3's MediaItem (Media3 is not served) that ChapterExtractor builds
// to read a downloaded file's metadata; MetadataReader reads only the playback spec (the URI, the
// MIME type and the cache key the download is stored under).
package unnamed

import android.net.Uri
import com.google.common.collect.ImmutableList
import java.util.UUID

class ClipSpecBuilder

class ClipSpec(builder: ClipSpecBuilder)

class DrmSpecBuilder {
    var licenseUri: Uri? = null
    var scheme: UUID? = null
}

class DrmSpec(builder: DrmSpecBuilder)

class LiveSpecBuilder

class LiveSpec(builder: LiveSpecBuilder)

/** Media3's copy of guava's ImmutableList. */
object FrozenList {
    val EMPTY: List<Nothing> = ImmutableList.of()
}

/** MediaItem.RequestMetadata. */
class RequestMetadata {
    companion object {
        val EMPTY = RequestMetadata()
    }
}

/** MediaMetadata. */
class MediaDetails {
    companion object {
        @JvmField val EMPTY = MediaDetails()
    }
}

/** MediaItem.LocalConfiguration. */
class PlaybackSpec(
    val uri: Uri,
    val mimeType: String?,
    drm: DrmSpec?,
    ads: Any?,
    streamKeys: List<Any>,
    val cacheKey: String?,
    subtitles: List<Any>,
    imageDurationMs: Long,
)

/** MediaItem. */
class MediaEntry(
    val mediaId: String,
    clip: ClipSpec,
    val playback: PlaybackSpec?,
    live: LiveSpec,
    details: MediaDetails,
    request: RequestMetadata,
)
