/*
 * Runs one of seven suspend actions chosen by caseId, casting the three untyped arguments to the
 * types that branch needs. Only branch 3 returns a value of its own, the result of execute; every
 * other branch returns Unit. Any caseId outside 0 to 5 takes the input-lock branch.
 */
package unnamed

class SuspendTask(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseId: Int 
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (caseId) {
            0 -> { 
                val synchronizer = arg1 as DragTargetState
                val key = arg2
                // The target is updated before the update block runs.
                synchronizer.updateTarget(key)
                val operator = DragStateLambda(synchronizer, 4)
                val operatorInstance = DragBlockLambda(arg3 as DragAction, synchronizer, null, 3)
                Refresher.performUpdate(operator, operatorInstance)
            }
            1 -> { 
                val astNode = arg1 as AnchoredValueState
                val newValue = arg2

                (astNode.dragTarget as MutableValue).setValue(newValue)
                val stateFlag = AnchoredStateLambda(astNode, 3)
                val operatorInstance = DragBlockLambda(arg3 as DragAction, astNode, null, 4)
                Animations.performDrag(stateFlag, operatorInstance)

                val finalValue = astNode.anchors().positionOf(newValue)
                val stateHolder = astNode.dragScope as DragScopeHandle
                val stepState = astNode.velocity as FloatValue
                stateHolder.dragTo(finalValue, stepState.currentFloat())

                (astNode.current as MutableValue).setValue(newValue)
                astNode.settle(newValue)
            }
            2 -> { 
                val parserContext = arg1 as PathListHandler
                val path = arg2 as String
                val buffer = arg3 as ArrayList<*>
                PathListHandler.handle(parserContext, path, buffer)
            }
            3 -> { 
                val actionFlag = arg1 as ActionRunner
                val actionFlagArg = arg2 as ActionInput
                return actionFlag.execute(actionFlagArg, arg3 as Function2<*, *, *>)
            }
            4 -> { 
                val javaTypeLib = arg1 as ListMapHandler
                val list = arg2 as ArrayList<*>
                val classMap = arg3 as LinkedHashMap<*, *>
                ListMapHandler.handle(javaTypeLib, list, classMap)
            }
            5 -> { 
                val cacheManager = arg1 as CacheManager
                val projectId = arg2 as String
                val filePath = arg3 as String
                cacheManager.store.write(projectId, filePath)
            }
            else -> { 
                val destination = arg1 as InputLock
                val behavior = arg2 as TimeoutTarget
                val hideInput = arg3 as InputMode

                try {
                    val timedBlock = TimedBlockLambda(behavior, null, 3)
                    // Limited to 1500 ms.
                    Timeouts.runWithTimeout(1500L, timedBlock)
                } finally {
                    // The finally block releases the lock even on a timeout or failure, except in
                    // PreventUserInput mode.
                    if (hideInput != InputMode.PreventUserInput) {
                        destination.release()
                    }
                }
            }
        }
        return Unit
    }
}
