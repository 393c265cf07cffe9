// Stand-in for Compose foundation's interactions (Compose is not served): the press, hover and
// focus interactions a component reports, the list of those still in progress (a
// SnapshotStateList in Compose) and the in-progress count (a MutableIntState).
package unnamed

interface UserInteraction

class PressStarted : UserInteraction

class PressReleased(val start: PressStarted) : UserInteraction

class PressCancelled(val start: PressStarted) : UserInteraction

class HoverEntered : UserInteraction

class HoverExited(val start: HoverEntered) : UserInteraction

class FocusGained : UserInteraction

class FocusLost(val start: FocusGained) : UserInteraction

class InteractionList : ArrayList<UserInteraction>()

class Counter(var value: Int = 0) {
    fun current() = value

    fun set(value: Int) {
        this.value = value
    }
}
