/*
 * Suspend helpers for fades and press handling: each either animates a value and then runs
 * follow-up work, delegates a toggle, or ends a pending press by emitting one interaction and
 * clearing it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fadeAndNotify(
    fadeIn: Boolean,
    targetRef: VolumeTarget,
    stateRef: FadeState,
    callbackRef: FadeCallbackHolder,
) {
    // The finally block deactivates the target even when a fade is cancelled or throws.
    try {
        if (fadeIn) {
            targetRef.progress.animateTo(0f)
        }
        targetRef.progress.fadeTo(1f, stateRef, FadeListener(callbackRef, targetRef, 0))
    } finally {
        targetRef.setActive(false)
    }
}

suspend fun CoroutineScope.applyToggle(
    handler: ToggleHandler,
    item: KeyedItem,
    enabled: Boolean,
    options: ToggleOptions,
) {
    ToggleHandler.toggle(handler, item.key, enabled, options)
}

suspend fun CoroutineScope.fadeToVisibility(
    animation: AnimatedFloat,
    visible: Boolean,
    spec: FadeSpec,
    onDone: FadeDoneCallback,
) {
    animation.fadeTo(if (visible) 1f else 0f, spec)
    onDone.onDone()
}

suspend fun CoroutineScope.finishPress(
    pressState: MutableHolder<PressEvent?>,
    released: Boolean,
    interactions: lm3?,
) {
    val press = pressState.value ?: return
    val event: InteractionEvent = if (released) PressRelease(press) else PressCancel(press)
    interactions?.emit(event)
    // Cleared even when interactions is null, so a repeated call returns at the null check.
    pressState.value = null
}
