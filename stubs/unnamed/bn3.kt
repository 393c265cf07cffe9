package unnamed

// Stand-ins for androidx.collection's ordered scatter set (collection 1.5; the served 1.4.5 lacks
// it) as BufferDrainCoroutine.kt walks it: the set's storage `s` holds the elements (b), the packed
// prev/next links of each slot (c, next index in bits 31-61, Int.MAX_VALUE ending the list) and the
// head index (e); pz1 is the iterator's cursor, the index of the element last handed out (s).
class bn3(@JvmField val s: OrderedSetStorage)

class OrderedSetStorage(@JvmField val b: Array<Any?>, @JvmField val c: LongArray, @JvmField val e: Int)

class pz1 {
    @JvmField
    var s: Int = -1
}
