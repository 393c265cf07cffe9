package unnamed

/**
 * Tracks a pointer across events until the gesture ends: all pointers up,
 * a consumed or out-of-bounds change, or an event of type 2 (which also sets
 * [state]). While tracking, [selectionRef] holds the followed pointer and
 * [targetRef] its latest change.
 */
internal class FreshnessSyncLambda(
    val state: StartGate,
    val selectionRef: ProgressCache,
    val targetRef: ProgressCache,
) {
    /**
     * Tracks one pointer until the gesture ends; each loop reads one event at the Main pass and
     * one at the Final pass.
     */
    suspend operator fun invoke(scope: PointerInputEventScope) {
        var finished = false
        while (!finished) {
            val genres = scope.awaitPointerEvent(PointerEventPass.Main)
            val local = genres.changes
            // Setting finished does not leave the loop at once, so the Final-pass read and the
            // pointer updates below still run in this iteration.
            if (local.all { PointerChanges.changedToUp(it) }) finished = true
            if (local.any {
                    it.isConsumed() ||
                        PointerChanges.isOutOfBounds(it, scope.node.boundsSize, scope.extendedTouchPadding())
                }
            ) {
                finished = true
            }
            if (genres.type == 2) {
                state.value = true
                finished = true
            }
            // Consumption seen at the Final pass also ends tracking.
            val plays = scope.awaitPointerEvent(PointerEventPass.Final)
            val displayLocal = plays.changes
            if (displayLocal.any { it.isConsumed() }) finished = true
            // Precondition: selectionRef must already hold a PointerInputChange, or this cast
            // throws.
            val overrideSnap = selectionRef.value as PointerInputChange
            if (GestureUtils.isPointerUp(genres, overrideSnap.id)) {
                // The followed pointer went up: switch to another pressed one, or stop if none is left.
                val nextDefault = local.firstOrNull { it.pressed }
                if (nextDefault == null) {
                    finished = true
                } else {
                    selectionRef.value = nextDefault
                    targetRef.value = nextDefault
                }
            } else {
                // This becomes null when the followed pointer is absent from this event.
                targetRef.value = local.firstOrNull { it.id == overrideSnap.id }
            }
        }
    }
}
