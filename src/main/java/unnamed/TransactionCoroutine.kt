/*
 * Wraps action as a two-argument suspend block whose result comes from calling action with the
 * block itself as the continuation. invoke runs a fresh copy made by create, which keeps kind 0 or
 * 1, turns every other kind into 2, and stores the first argument in argument. Kinds 0 and 1 call
 * action at once. Any other kind first looks up TransactionMarker.KEY in the context of the
 * CoroutineScope held in argument, and throws IllegalStateException when that key is missing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [action] as a suspend block. Kind 2 first requires a transaction
 * element in the context of the scope it receives.
 */
class TransactionCoroutine(
    completion: Continuation<Any?>?,
    val action: (Continuation<Any?>) -> Any?,
    val kind: Int,
) : SuspendLambdaBase(
    2,
    completion,
),
    Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var argument: Any? = null

    /**
     * This is a shortcut for kind 2, the variant that checks for a transaction element.
     */
    constructor(
        action: (Continuation<Any?>) -> Any?,
        completion: Continuation<Any?>?,
    ) : this(
        completion,
        action,
        2,
    )

    override fun invoke(
        p1: Any?,
        completion: Any?,
    ): Any? = (create(
        completion as Continuation<Any?>?,
        p1,
    ) as TransactionCoroutine).invokeSuspend(
        Unit,
    )

    override fun create(
        completion: Continuation<Any?>?,
        x: Any?,
    ): Continuation<Any?> {
        val coroutine =
            when (kind) {
                0, 1 -> TransactionCoroutine(
                    completion,
                    action,
                    kind,
                )

                else -> TransactionCoroutine(
                    action,
                    completion,
                )
            }

        // The argument given to invoke is kept here and read as the receiver scope by the path for
        // kinds other than 0 and 1.
        coroutine.argument =
            x

        return coroutine
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val kind = kind
        val label = label
        val receiver = argument

        when (kind) {
            0, 1 -> {
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(
                            p0,
                        )
                        // Label 1 is set before action runs, so if action returns
                        // COROUTINE_SUSPENDED, the later resume goes to step 1, which returns the
                        // value action produced.
                        this.label = 1

                        return action
                            .invoke(
                                this,
                            )
                    }

                    1 -> {
                        Coroutines.throwOnFailure(
                            p0,
                        )

                        return p0
                    }

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }
            }

            else -> {
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(
                            p0,
                        )

                        // argument must be a CoroutineScope here; anything else fails the cast
                        // before action is reached.
                        val scope =
                            receiver as CoroutineScope
                        val current =
                            scope
                                .coroutineContext
                                .get(
                                    TransactionMarker.KEY,
                                )
                        // Only the presence of the element is checked; a context without it never
                        // reaches action and ends in the exception below.
                        if (current != null) {
                            this.label = 1

                            return action
                                .invoke(
                                    this,
                                )
                        }

                        throw IllegalStateException(
                            "Expected a TransactionElement in the CoroutineContext but none was found.",
                        )
                    }

                    1 -> {
                        Coroutines.throwOnFailure(
                            p0,
                        )

                        return p0
                    }

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }
            }
        }
    }
}
