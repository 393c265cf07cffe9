/*
 * Waits TapTimings.pressDelay, emits the press to source, then stores it on the target:
 * primaryPress when caseId is 0 and secondaryPress for any other caseId.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedAssignTask(
    val source: lm3,
    val value: PressEvent,
    val target: PressTarget,
    val caseId: Int 
) : suspend (LaunchScope) -> Unit {

    override suspend operator fun invoke(scope: LaunchScope) {
        when (caseId) {   
            0 -> {            
                delay(TapTimings.pressDelay)
                source.emit(value)
                // The field is set only after emit returns.
                target.primaryPress = value
            }
            else -> {           
                delay(TapTimings.pressDelay)
                source.emit(value)
                target.secondaryPress = value
            }
        }
    }
}
