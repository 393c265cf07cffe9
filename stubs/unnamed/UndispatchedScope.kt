package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Stand-in for kotlinx-coroutines' ScopeCoroutine as ThreadLocalCoroutine (kotlinx's
 * UndispatchedCoroutine, decompiled) extends it: kotlinx's own class makes resumeWith final, which
 * ThreadLocalCoroutine overrides. Holds the caller's continuation and the coroutine's context, and
 * is a stack frame whose caller is that continuation, so UndispatchedSupport can find it.
 */
abstract class UndispatchedScope(
    @JvmField val continuation: Continuation<Any?>,
    override val context: CoroutineContext,
) : Continuation<Any?>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    abstract fun afterCompletion()
}

/**
 * Stand-in for kotlinx-coroutines' UndispatchedMarker (package-private there): the context element,
 * and its own key, that marks a coroutine started undispatched.
 */
object UndispatchedMarker : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    override val key: CoroutineContext.Key<*>
        get() = this
}

/**
 * Stand-in for kotlinx-coroutines' internal updateUndispatchedCompletion, for ThreadLocalCoroutine:
 * when the context is marked undispatched, finds the nearest ThreadLocalCoroutine among the
 * continuation's callers and has it keep the thread context to restore.
 */
object UndispatchedSupport {
    @JvmStatic
    fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): ThreadLocalCoroutine? {
        if (continuation !is CoroutineStackFrame || context[UndispatchedMarker] == null) return null
        var frame = continuation.callerFrame
        // The walk never stops at a dispatched coroutine here, unlike kotlinx, which gives null on
        // reaching one.
        while (frame != null) {
            if (frame is ThreadLocalCoroutine) {
                frame.setThreadLocal(context, oldValue)
                return frame
            }
            frame = frame.callerFrame
        }
        return null
    }
}
