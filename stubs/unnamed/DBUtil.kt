// Stand-in for Room's coroutine runners (Room is not served): DBUtil.performSuspending,
// withTransaction and the invalidation tracker's query flows. All work of a database runs on its
// one connection thread; a write outside a transaction, or the end of a transaction, refreshes
// the invalidation tracker.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** Marks the coroutine context of a running transaction. */
class TransactionMarker(val database: StateHolder) : AbstractCoroutineContextElement(KEY) {
    companion object KEY : CoroutineContext.Key<TransactionMarker>
}

object DBUtil {
    /** Runs [block] with the connection; [inTransaction] wraps it in a transaction. */
    @JvmStatic
    suspend fun perform(database: StateHolder, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        val run = block as (SqlConnection) -> Any?
        if (inTransaction) return withTransaction(database) { run(database.connection) }
        return withContext(database.dispatcher) {
            val result = run(database.connection)
            if (!isReadOnly) database.invalidationTracker.refresh()
            result
        }
    }

    /** Runs [block] in one transaction (through TransactionCoroutine); joins the transaction already running in this coroutine. */
    @JvmStatic
    suspend fun <R> withTransaction(database: StateHolder, block: suspend () -> R): R {
        if (coroutineContext[TransactionMarker]?.database === database) return block()
        return withContext(database.dispatcher + TransactionMarker(database)) {
            val db = database.connection.database
            db.beginTransaction()
            try {
                @Suppress("UNCHECKED_CAST")
                val result = (TransactionCoroutine(block as (Continuation<Any?>) -> Any?, null) as suspend CoroutineScope.() -> R)(this)
                db.setTransactionSuccessful()
                result
            } finally {
                db.endTransaction()
                database.invalidationTracker.refresh()
            }
        }
    }

    /** A flow of [block]'s result, run again whenever one of [tables] changes. */
    @JvmStatic
    fun <T> observe(database: StateHolder, tables: Array<String>, block: (SqlConnection) -> T): Flow<T> =
        combine(tables.map { database.invalidationTracker.version(it) }) { it.toList() }
            .map { withContext(database.dispatcher) { block(database.connection) } }
}
