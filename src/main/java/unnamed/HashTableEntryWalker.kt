/*
 * Walks the control bytes of an androidx ScatterMap or ScatterSet and yields one item per filled
 * slot into a Kotlin sequence, so it must be called inside a sequence builder. emitSlots scans the
 * control array one 64-bit group of eight bytes at a time. The four walk functions pass it a
 * lambda that turns a slot index into a map entry, a key, a set element or a value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.collection.ScatterMap
import androidx.collection.ScatterSet
import java.util.AbstractMap

internal object HashTableEntryWalker {
  suspend fun <T> SequenceScope<T>.emitSlots(ctrl: LongArray, slot: (Int) -> T) {
    // With fewer than two longs in the control array there is no group to scan, so nothing is
    // yielded.
    val lastGroup = ctrl.size - 2
    if (lastGroup < 0) return
    var g = 0
    while (true) {
      val c = ctrl[g]
      // Skip groups whose slots are all empty or deleted
      if ((c.inv() shl 7) and c and HIGH_BITS != HIGH_BITS) {
        // Only the first seven bytes of the final group are tested, and the scan returns right
        // after that group.
        val lim = if (g < lastGroup) 8 else 7
        var ww = c
        var k = 0
        while (k < lim) {
          // A control byte below 0x80 marks a filled slot
          if (ww and 0xFF < 0x80L) yield(slot((g shl 3) + k))
          ww = ww shr 8
          k++
        }
        if (lim != 8) return
      }
      if (g == lastGroup) return
      g++
    }
  }

  suspend fun SequenceScope<Map.Entry<Any?, Any?>>.walkFirst(table: ScatterMap<Any?, Any?>) =
    emitSlots(table.metadata) { AbstractMap.SimpleImmutableEntry(table.keys[it], table.values[it]) }

  suspend fun SequenceScope<Any?>.walkSecond(table: ScatterMap<Any?, Any?>) {
    val os = table.keys
    emitSlots(table.metadata) { os[it] }
  }

  suspend fun SequenceScope<Any?>.walkThird(table: ScatterSet<Any?>) {
    val os = table.elements
    emitSlots(table.metadata) { os[it] }
  }

  suspend fun SequenceScope<Any?>.walkFourth(table: ScatterMap<Any?, Any?>) {
    val os = table.values
    emitSlots(table.metadata) { os[it] }
  }

  /**
   * Equals 0x8080808080808080, the top bit of every byte in a group.
   */
  private const val HIGH_BITS = -0x7f7f7f7f7f7f7f80
}
