package unnamed

/**
 * Walks the set's elements by following the next-links packed into its node array, storing each
 * visited index in [cursor] before yielding the element.
 */
internal fun orderedElements(set: bn3, cursor: pz1): Iterator<Any?> = iterator {
    val storage = set.s
    val nodes = storage.c
    var index = storage.e
    while (index != Int.MAX_VALUE) {
        // The next index sits in bits 31 to 61 of each node; Int.MAX_VALUE ends the walk.
        val next = ((nodes[index] shr 31) and 0x7fffffffL).toInt()
        // Set before yielding, so the cursor names the element just handed out.
        cursor.s = index
        yield(set.s.b[index])
        index = next
    }
}
