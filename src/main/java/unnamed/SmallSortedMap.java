/*
 * A sorted map that keeps up to 16 entries in a sorted array and puts the rest in an overflow
 * TreeMap. Every array key sorts before every overflow key. Inserts that land in a full array push
 * the largest entry into overflow, and removals pull the smallest overflow entry back into the
 * array. Lookups search the array first and fall back to overflow, and every change first checks
 * the immutable flag.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
   /**
    * Allocated lazily with 16 slots. Only the first entryCount slots are meaningful, and they are
    * kept in ascending key order.
    */
   public Object[] entries;
   public int entryCount;
   /**
    * Built on first use. Its views read the live map, so it never needs rebuilding.
    */
   public volatile EntrySet entrySetCache;
   /**
    * Stays the shared empty map until an entry first overflows.
    */
   public Map overflow = Collections.EMPTY_MAP;
   public Map descendingOverflow = Collections.EMPTY_MAP;
   public boolean immutable;

   /**
    * Bounds-checks against entryCount, not the array length, so stale slots past the end are never
    * returned.
    */
   public final FieldEntry entryAt(int index) {
      if(index >= this.entryCount) {
         throw new ArrayIndexOutOfBoundsException(index);
      } else {
         return (FieldEntry)this.entries[index];
      }
   }

   public final Set overflowEntries() {
      return (Set)(this.overflow.isEmpty()?Collections.EMPTY_SET:this.overflow.entrySet());
   }

   /**
    * Replaces in place when the key is in the array. Otherwise it inserts at the sorted position,
    * or sends the entry to overflow when the position is at or past 16.
    */
   public final Object putEntry(Comparable key, Object value) {
      this.ensureMutable();
      int index = this.indexOfKey(key);
      if(index >= 0) {
         return ((FieldEntry) this.entries[index]).setValue(value);
      } else {
         this.ensureMutable();
         if(this.entries == null) {
            this.entries = new Object[16];
         }

         // Decodes the search result into an insertion slot. -3 gives slot 2, and -17 gives slot
         // 16, which goes to overflow.
         int insertAt = -(index + 1);
         if(insertAt >= 16) {
            return this.overflowMap().put(key, value);
         } else {
            // With 16 entries and an insert at slot 3, entry 15 moves to overflow and the count
            // drops to 15. Slots 3 to 14 then shift to 4 to 15, and the new entry fills slot 3,
            // bringing the count back to 16.
            if(this.entryCount == 16) {
               FieldEntry last = (FieldEntry)this.entries[15];
               --this.entryCount;
               this.overflowMap().put(last.key, last.value);
            }

            Object[] array = this.entries;
            int length = array.length;
            System.arraycopy(array, insertAt, array, insertAt + 1, 15 - insertAt);
            this.entries[insertAt] = new FieldEntry(this, key, value);
            ++this.entryCount;
            return null;
         }
      }
   }

   /**
    * Dropping the array lets putEntry reallocate it on the next insert.
    */
   public final void clear() {
      this.ensureMutable();
      if(this.entryCount != 0) {
         this.entries = null;
         this.entryCount = 0;
      }

      if(!this.overflow.isEmpty()) {
         this.overflow.clear();
      }
   }

   /**
    * Keys must be Comparable, and any other key throws ClassCastException here and in get and
    * remove.
    */
   public final boolean containsKey(Object key) {
      Comparable comparable = (Comparable)key;
      return this.indexOfKey(comparable) >= 0 || this.overflow.containsKey(comparable);
   }

   // Binary search over the array entries; returns -(insertion point + 1) when the key is absent.
   public final int indexOfKey(Comparable key) {
      int count = this.entryCount;
      int high = count - 1;
      int low = 0;
      // Checks the last entry first, so keys beyond the array end, such as appends, need one
      // comparison. With keys a, c, e, g, the key h gives -5.
      if(high >= 0) {
         int comparison = key.compareTo(((FieldEntry)this.entries[high]).key);
         if(comparison > 0) {
            return -(count + 1);
         }

         if(comparison == 0) {
            return high;
         }
      }

      while(low <= high) {
         int middle = (low + high) / 2;
         int comparison = key.compareTo(((FieldEntry)this.entries[middle]).key);
         if(comparison < 0) {
            high = middle - 1;
         } else {
            if(comparison <= 0) {
               return middle;
            }

            low = middle + 1;
         }
      }

      // Absent keys end with low at the insertion point. Searching a, c, e, g for d ends with low
      // 2 and returns -3.
      return -(low + 1);
   }

   public final Set entrySet() {
      if(this.entrySetCache == null) {
         this.entrySetCache = new EntrySet(2, this);
      }

      return this.entrySetCache;
   }

   /**
    * Two SmallSortedMaps of equal size with the same array count are compared slot by slot and
    * then through overflow. Differing array counts fall back to entry-set equality.
    */
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(!(other instanceof SmallSortedMap)) {
            return super.equals(other);
         }

         SmallSortedMap otherMap = (SmallSortedMap)other;
         int size = this.size();
         int otherSize = otherMap.size();
         result = false;
         if(size != otherSize) {
            return result;
         }

         int count = this.entryCount;
         int otherCount = otherMap.entryCount;
         result = false;
         if(count != otherCount) {
            return this.entrySet().equals(otherMap.entrySet());
         }

         for(int i = 0; i < count; ++i) {
            FieldEntry entry = this.entryAt(i);
            FieldEntry otherEntry = otherMap.entryAt(i);
            if(!entry.equals(otherEntry)) {
               return result;
            }
         }

         // When the whole map fits in the array, there is no overflow to compare.
         return this.entryCount != size?this.overflow.equals(otherMap.overflow):true;
      }

      return result;
   }

   /**
    * Each mutator calls this before changing anything, so a map marked immutable goes to
    * MutabilityChecks.rejectModification first.
    */
   public final void ensureMutable() {
      if(this.immutable) {
         MutabilityChecks.rejectModification();
      }
   }

   public final SortedMap overflowMap() {
      this.ensureMutable();
      // Swaps the shared empty map for a real TreeMap on first need, and keeps a descending view
      // alongside it.
      if(this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
         TreeMap map = new TreeMap();
         this.overflow = map;
         this.descendingOverflow = map.descendingMap();
      }

      return (SortedMap)this.overflow;
   }

   public final Object get(Object key) {
      Comparable comparable = (Comparable)key;
      int index = this.indexOfKey(comparable);
      Object result;
      if(index >= 0) {
         result = ((FieldEntry)this.entries[index]).value;
      } else {
         result = this.overflow.get(comparable);
      }

      return result;
   }

   /**
    * Sums entry hashes as AbstractMap does, so a map holding the same entries hashes the same way
    * whether or not they sit in overflow.
    */
   public final int hashCode() {
      int count = this.entryCount;
      int hash = 0;
      for(int i = 0; i < count; ++i) {
         hash += this.entryAt(i).hashCode();
      }

      if(this.overflow.size() > 0) {
         hash += this.overflow.hashCode();
      }

      return hash;
   }

   public final Object put(Object key, Object value) {
      return this.putEntry((Comparable)key, value);
   }

   /**
    * Removal from the array goes through removeAt, which refills the array from overflow. Overflow
    * removals need no rebalancing.
    */
   public final Object remove(Object key) {
      this.ensureMutable();
      Comparable comparable = (Comparable)key;
      int index = this.indexOfKey(comparable);
      Object result;
      if(index >= 0) {
         result = this.removeAt(index);
      } else if(this.overflow.isEmpty()) {
         result = null;
      } else {
         result = this.overflow.remove(comparable);
      }

      return result;
   }

   /**
    * Keeps the array full while overflow has entries, which preserves the ordering between array
    * and overflow.
    */
   public final Object removeAt(int index) {
      this.ensureMutable();
      Object removed = ((FieldEntry)this.entries[index]).value;
      Object[] array = this.entries;
      int count = this.entryCount;
      // Shifts later slots one place left over the removed one. Removing slot 2 of 5 moves slots 3
      // and 4 to slots 2 and 3.
      System.arraycopy(array, index + 1, array, index, count - index - 1);
      --this.entryCount;
      if(!this.overflow.isEmpty()) {
         Iterator iterator = this.overflowMap().entrySet().iterator();
         Object[] target = this.entries;
         int slot = this.entryCount;
         // The overflow iterator starts at the smallest overflow key, which is larger than every
         // array key, so putting it in the last slot keeps the array sorted.
         Map.Entry next = (Map.Entry)iterator.next();
         target[slot] = new FieldEntry(this, (Comparable)next.getKey(), next.getValue());
         ++this.entryCount;
         iterator.remove();
      }

      return removed;
   }

   /**
    * Counts array and overflow entries together, because no key is stored in both.
    */
   public final int size() {
      return this.entryCount + this.overflow.size();
   }
}
