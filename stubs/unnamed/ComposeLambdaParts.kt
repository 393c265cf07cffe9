package unnamed

// Stand-ins for the composables ComposeLambda's restart variants 2, 3, 4 and 6 name (Compose is not served, and their
// bodies are not in the first commit; nothing in the first commit builds those variants). Short names kept from the
// first commit's calls. The stand-ins draw nothing of their own.

/** Variant 3's trailing slot: draws itself for the given action. */
fun interface uy {
    fun b(action: Function0<Any?>, composer: Composer, changed: Int)
}

/** Variant 4's screen state. */
class ti5

/** Variant 6's screen state. */
class h34

/** Variant 2's composable (content, action, navigation, options, dismiss): draws nothing. */
object l43 {
    @JvmStatic
    fun b(content: t9, onAction: Function0<Any?>, navigation: y94, options: xn5, onDismiss: Function0<Any?>, composer: Composer, changed: Int) {
    }
}

/** Variant 4's composable (state, a one-argument action, two state actions, back): draws nothing. */
object ha4 {
    @JvmStatic
    fun e(state: ti5, onChange: ViewModelActionLambda, first: StateActionTask, second: StateActionTask, onBack: Function0<Any?>,
        composer: Composer, changed: Int) {
    }
}
