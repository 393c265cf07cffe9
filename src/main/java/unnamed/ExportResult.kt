package unnamed

/** How exporting the playback log ended; Settings shows it as a message. */
sealed interface ExportResult

class ExportSaved(val count: Int, val fileName: String) : ExportResult

/**
 * A single object, because an empty log has no count or file name to carry.
 */
object ExportEmpty : ExportResult

class ExportFailed(val reason: String) : ExportResult
