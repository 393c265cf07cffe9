// Stand-in for the parts of Room's Kotlin API the DAOs name (Room is not served): the DAO
// annotations (their implementations are written by hand beside the DAOs), RoomDatabase (the
// database base, unnamed.StateHolder) and withTransaction.
package androidx.room

annotation class Dao

annotation class Query(val value: String)

annotation class Insert(val onConflict: Int = OnConflictStrategy.ABORT)

object OnConflictStrategy {
    const val REPLACE = 1
    const val ABORT = 3
}

typealias RoomDatabase = unnamed.StateHolder

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R = unnamed.DBUtil.withTransaction(this, block)
