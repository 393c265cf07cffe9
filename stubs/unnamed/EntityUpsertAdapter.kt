// Stand-in for Room's EntityUpsertAdapter and the insert and update adapters it holds (Room is not
// served): an upsert inserts the row and, when that breaks the table's primary key or a unique
// index, updates the stored row instead. The DAO gives the table's INSERT and UPDATE statements,
// the row's column values in the INSERT's order and its key values for the UPDATE's WHERE.
package unnamed

import android.database.sqlite.SQLiteConstraintException

class EntityUpsertAdapter<T>(
    private val insertSql: String,
    private val updateSql: String,
    private val values: (T) -> List<Any?>,
    private val key: (T) -> List<Any?>,
) {
    fun insert(connection: SqlConnection, entity: T) = DbRows.execute(connection, insertSql, values(entity))

    fun update(connection: SqlConnection, entity: T) = DbRows.execute(connection, updateSql, values(entity) + key(entity))

    fun upsert(connection: SqlConnection, entity: T) {
        try {
            insert(connection, entity)
        } catch (e: SQLiteConstraintException) {
            val message = e.message.orEmpty()
            if (!message.contains("unique", true) && !message.contains("primary", true)) throw e
            update(connection, entity)
        }
    }
}
