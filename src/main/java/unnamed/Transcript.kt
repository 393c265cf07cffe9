package unnamed

import kotlinx.serialization.Serializable

/** An episode's synced transcript as the metadata API sends it and the database keeps it (JSON). */
@Serializable
data class Transcript(val lines: List<TranscriptLine> = emptyList())

/** One transcript line: its text and where it starts in the episode, in milliseconds. */
@Serializable
data class TranscriptLine(val startMs: Long, val text: String)
