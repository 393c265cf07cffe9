package unnamed

/**
 * A drag-to-reorder list: its keyed items in their order. The reorder callback
 * (EdgeJoinContinuation) moves an item from one index to another.
 */
class ReorderHost(initial: List<Any?>) {
    @JvmField
    val items = ReorderItems(initial)
}

class ReorderItems(initial: List<Any?>) : ArrayList<Any?>(initial) {
    /** Moves the item at [from] to [to]; the items between shift by one. */
    fun move(from: Int, to: Int) {
        // removeAt then add leaves the item at [to] in the final list. For example, [a, b, c] with
        // move(0, 2) gives [b, c, a]. [to] must be below the size.
        if (from != to) add(to, removeAt(from))
    }
}
