// Stand-in for Kotlin's internal SuspendLambda base (kotlin.coroutines.jvm.internal): Kotlin code
// can't override its invokeSuspend(Object), which it sees as taking a Result. The decompiled
// suspend lambdas written in Kotlin extend this instead: invokeSuspend runs the state machine on
// a resume's raw result, create copies the lambda for a new completion, and a resume that ends
// the machine (no COROUTINE_SUSPENDED) hands the outcome to the completion.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambdaBase(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.fold({ it }, { Coroutines.createFailure(it) }))
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        // Kotlin's base loops over chained completions; here each one resumes through a nested
        // call.
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}
