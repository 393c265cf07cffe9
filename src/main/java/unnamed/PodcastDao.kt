/*
 * Reads and writes the podcasts table through Room and can make its contents match a given list.
 * saveAll runs replaceAll in one transaction, and deleteNotIn(ids) deletes and then reads back in
 * one transaction. The observe queries return Flows that re-emit as the table changes.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.collection.lruCache
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PodcastDao(
  val db: RoomDatabase
) {

  /**
   * Holds at most 20 entries, each counted as size 1; the create function returns null, so a
   * lookup that misses stays null.
   */
  val cache = lruCache<Int, Podcast>(20, { _, _ -> 1 }, { null })

  /**
   * Matches the query as a case-insensitive substring of either name or playlistName, newest
   * first, at most 20 rows.
   */
  @Query("SELECT * FROM podcasts WHERE LOWER(name) LIKE '%' || LOWER(:query) || '%' OR LOWER(playlistName) LIKE '%' || LOWER(:query) || '%' ORDER BY created DESC LIMIT 20")
  abstract suspend fun findByQuery(query: String): List<Podcast>

  @Query("SELECT * FROM podcasts WHERE id IN (:ids)")
  abstract suspend fun findByIds(ids : ArrayList<Int>): List<Podcast>

  @Query("SELECT * FROM podcasts ORDER BY created DESC ")
  abstract fun observePodcasts(): Flow<List<Podcast>>

  suspend fun saveAll(list : ArrayList<Podcast>) {
      // The transaction makes the insert and the following delete land together, so observers
      // never see only one of them.
      db.withTransaction { replaceAll(list) }
  }

  // Stores the given podcasts and removes every other row; an empty list clears the table.
  private suspend fun replaceAll(list : ArrayList<Podcast>) {
      // An empty list deletes every row directly instead of passing an empty id list to the NOT IN
      // query.
      if (list.isEmpty()) {
          deleteAll()
          return
      }
      // Inserting before deleting keeps the given rows; for example, ids 1 and 2 stored and list
      // [2, 3] leaves rows 2 and 3.
      insertAll(list)
      deleteNotIn(list.map { it.id })
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract suspend fun insertAll(list: ArrayList<Podcast>)

  @Query("DELETE FROM podcasts")
  abstract suspend fun deleteAll()

  @Query("DELETE FROM podcasts WHERE id NOT IN (:withIds)")
  abstract suspend fun deleteNotIn(withIds : List<Int>)

  // The podcasts table's own rows (PodcastEntity), as PodcastRepository reads and writes them.
  @Query("SELECT * FROM podcasts WHERE id = :id")
  abstract suspend fun findById(id: String): PodcastEntity?

  @Query("SELECT * FROM podcasts ORDER BY title COLLATE NOCASE ASC")
  abstract fun observeAll(): Flow<List<PodcastEntity>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract suspend fun upsert(list: List<PodcastEntity>)

  @Query("SELECT * FROM podcasts WHERE id = :podcastId")
  abstract fun observePodcasts(podcastId: String): Flow<PodcastEntity?>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract suspend fun saveAll(list: List<PodcastEntity>)

  /** Removes the podcasts whose id is not in [ids] and returns the rows kept. */
  @JvmName("deleteNotInIds")
  suspend fun deleteNotIn(ids: List<String>): List<PodcastEntity> =
      db.withTransaction {
          // Deleting first means getAll, inside the same transaction, returns exactly the rows
          // left afterwards.
          deleteMissing(ids)
          getAll()
      }

  @Query("DELETE FROM podcasts WHERE id NOT IN (:ids)")
  abstract suspend fun deleteMissing(ids: List<String>)

  @Query("SELECT * FROM podcasts")
  abstract suspend fun getAll(): List<PodcastEntity>
}
