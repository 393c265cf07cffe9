package unnamed

/** Builds the DAO of index [index] of SolvarexDatabase_Impl (the lazy holders' initializers). */
class DaoFactory(val database: StateHolder, val index: Int) : () -> Any {
    /**
     * Any index other than 0 to 4, negative ones included, yields PlaylistDao.
     */
    override fun invoke(): Any = when (index) {
        0 -> PodcastDao_Impl(database)
        1 -> EpisodeRepository(database)
        2 -> DatabaseTransactor(database)
        3 -> QueueDao(database)
        4 -> MediaProgressRepository(database)
        else -> PlaylistDao(database)
    }
}
