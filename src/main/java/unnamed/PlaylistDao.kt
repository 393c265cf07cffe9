package unnamed

/** The playlists DAO: playlists and their items. */
class PlaylistDao(val database: StateHolder) {
    /**
     * Unchecked generic cast: a wrong element type fails only where an item is read.
     */
    suspend fun getItems(playlistId: String): List<PlaylistItemEntity> =
        DBUtil.perform(database, true, false, DbQueryTask(17, playlistId)) as List<PlaylistItemEntity>
}
