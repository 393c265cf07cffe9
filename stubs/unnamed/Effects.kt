// Stand-in for Compose's effects and state collection (Compose is not served): LaunchedEffect,
// SideEffect, rememberCoroutineScope, collectAsState and snapshotFlow, run in the composer's main-thread scope.
// A launched job is cancelled when its key changes or its call leaves the composition.
@file:JvmName("Effects")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

private class LaunchedEffectJob(val key: Any?, val job: Job) : Composer.Remembered() {
    override fun forgotten() {
        job.cancel()
    }
}

/** LaunchedEffect(key) { block }: (re)started when key changes. */
fun launchedEffect(block: suspend CoroutineScope.() -> Unit, composer: Composer, key: Any?) {
    val old = composer.rememberedValue()
    if (old is LaunchedEffectJob && old.key == key) {
        return
    }
    composer.updateRememberedValue(LaunchedEffectJob(key, composer.scope.launch(block = block)))
}

/** SideEffect { effect }: runs on every composition. */
fun sideEffect(effect: () -> Unit, composer: Composer) {
    // Runs at once, mid-composition; Compose runs a SideEffect only after the composition is
    // applied.
    effect()
}

/** rememberCoroutineScope(): the composer's scope. */
fun rememberScope(composer: Composer): CoroutineScope = composer.scope

private class Collection(val flow: Flow<Any?>, val state: MutableValue, val job: Job) : Composer.Remembered() {
    override fun forgotten() {
        job.cancel()
    }
}

/** collectAsState(): a state showing the flow's latest value (a StateFlow's current value at first). */
fun collectAsState(flow: Flow<Any?>, composer: Composer): MutableValue {
    val old = composer.rememberedValue()
    if (old is Collection && old.flow === flow) {
        return old.state
    }
    val state = MutableValue((flow as? StateFlow<Any?>)?.value)
    val job = composer.scope.launch { flow.collect { state.value = it } }
    composer.updateRememberedValue(Collection(flow, state, job))
    return state
}

/** snapshotFlow { block }: block's value now, and again (when it differs) after a state it read changes. */
fun snapshotFlow(block: () -> Any?): Flow<Any?> = flow {
    val changed = Channel<Unit>(Channel.CONFLATED)
    // The states hold their readers weakly: this flow keeps its observer alive while it waits.
    val observer = Runnable { changed.trySend(Unit) }
    var last: Any? = Any()
    while (true) {
        val previous = MutableValue.readObserver.get()
        MutableValue.readObserver.set(observer)
        val value = try {
            block()
        } finally {
            MutableValue.readObserver.set(previous)
        }
        if (value != last) {
            last = value
            emit(value)
        }
        changed.receive()
    }
}

/** What a DisposableEffect's block returns: how to undo it (DisposableEffectResult). */
interface DisposableResult {
    fun dispose()
}

/** The receiver of a DisposableEffect's block (DisposableEffectScope). */
class DisposableEffectScope {
    fun onDispose(block: () -> Unit): DisposableResult = object : DisposableResult {
        override fun dispose() = block()
    }
}

private class DisposableEntry(val keys: List<Any?>, val result: DisposableResult?) : Composer.Remembered() {
    override fun forgotten() {
        result?.dispose()
    }
}

/** DisposableEffect(keys...) { block }: runs block when a key changes (undoing the last run first) and undoes it when the call leaves. */
private fun disposable(keys: List<Any?>, effect: (DisposableEffectScope) -> Any?, composer: Composer) {
    val old = composer.rememberedValue()
    if (old is DisposableEntry) {
        if (old.keys == keys) {
            return
        }
        // Undo the last run before the new one (clearing the slot tells the old entry it is forgotten).
        composer.updateRememberedValue(null)
    }
    // Runs during composition; Compose runs a DisposableEffect only once the composition is
    // applied.
    val result = effect(DisposableEffectScope()) as DisposableResult?
    composer.updateRememberedValue(DisposableEntry(keys, result))
}

fun disposableEffect(key: Any?, effect: (DisposableEffectScope) -> Any?, composer: Composer) =
    disposable(listOf(key), effect, composer)

fun disposableEffect(key1: Any?, key2: Any?, effect: (DisposableEffectScope) -> Any?, composer: Composer) =
    disposable(listOf(key1, key2), effect, composer)

/** LaunchedEffect(key) { block } as the settings screens call it, with a [SuspendBlock]. */
fun LaunchedEffect(block: SuspendBlock, composer: Composer, key: Any?) = launchedEffect({ block.run(this) }, composer, key)

/** material-icons' cache fields of Icons.AutoMirrored.Filled.LibraryBooks and Icons.Filled.Sync (built once). */
@JvmField
var libraryBooksIcon: ImageVector? = null

@JvmField
var syncIcon: ImageVector? = null
