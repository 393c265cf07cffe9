// Stand-ins for Media3's MediaItem.Builder, MediaMetadata.Builder and
// MediaSession.MediaItemsWithStartPosition (Media3 is not served): copy an item with its metadata
// changed (za3 / rb3 are the item and metadata stand-ins).
package unnamed

import android.net.Uri
import android.os.Bundle

/** MediaItem.getMediaMetadata(). */
val za3.metadata: rb3 get() = mediaMetadata

fun za3.buildUpon() = MediaItemBuilder(this)

fun rb3.buildUpon() = MetadataBuilder(this)

class MediaItemBuilder(item: za3) {
    private val mediaId = item.mediaId
    private val configuration = item.localConfiguration
    var metadata: rb3 = item.mediaMetadata

    fun build() = za3(mediaId, configuration, metadata)
}

class MetadataBuilder(metadata: rb3) {
    var title: CharSequence? = metadata.title
    var artist: CharSequence? = metadata.artist
    var artworkUri: Uri? = metadata.artworkUri
    var extras: Bundle? = metadata.extras
    var durationMs: Long? = metadata.durationMs
}

/** MediaMetadata's constructor from its builder (MediaMetadata.Builder.build()). */
fun EntryMetadata(builder: MetadataBuilder) = rb3(builder.title, builder.artist, builder.artworkUri, builder.extras, builder.durationMs)

/** The items to resume with, the index to start at and the position in it. */
class ItemsWithStart(@JvmField val mediaItems: List<za3>, @JvmField val startIndex: Int, @JvmField val startPositionMs: Long)
