// Stand-in holder for a renamed class that merges library functions the decompiled state machines
// call with their continuation passed by hand (Kotlin code can't call a suspend function that way):
// kotlin.ResultKt.throwOnFailure, DataStore's Preferences edit and Room's DBUtil.performSuspending.
// Each returns the callee's value, or COROUTINE_SUSPENDED when it suspended (then [cont] is resumed).
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineSupport {
    @JvmStatic
    fun throwOnFailure(result: Any?) = Coroutines.throwOnFailure(result)

    /** DataStore's `edit(transform)`: [transform] is a suspend (MutablePreferences) -> Unit lambda. */
    @JvmStatic
    fun edit(store: DataStore<Preferences>, transform: Any, cont: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val change = transform as suspend (MutablePreferences) -> Unit
        return suspend { store.edit(change) }.startCoroutineUninterceptedOrReturn(cont)
    }

    /** Room's DBUtil.performSuspending(db, isReadOnly, inTransaction, block). */
    @JvmStatic
    fun runInDatabase(cont: Continuation<Any?>, db: StateHolder, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        suspend { DBUtil.perform(db, isReadOnly, inTransaction, block) }.startCoroutineUninterceptedOrReturn(cont)
}
