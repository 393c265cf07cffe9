/*
 * Presents a whole byte array as a ByteSequence that starts at offset 0 and is bytes.length long.
 * byteAt and internalByteAt read the array directly, iterator hands traversal to
 * ByteSequenceIterator, and copyTo copies a leading slice. equals compares contents: it rejects
 * early on size or on two known hashes that differ, and only then walks the bytes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public class ByteArraySequence extends ByteSequence {
   public final byte[] bytes;

   public ByteArraySequence(byte[] bytes) {
      hash = 0;
      // getClass throws NullPointerException on a null array, so a null array fails here and not
      // on a later read.
      bytes.getClass();
      // The constructor stores the caller's array without copying it, so later writes to that
      // array show through this sequence.
      this.bytes = bytes;
   }

   public int offset() {
      return 0;
   }

   @Override
   public byte byteAt(int index) {
      return this.bytes[index];
   }

   public byte internalByteAt(int i) {
      return this.bytes[i];
   }

   @Override
   public final Iterator iterator() {
      return new ByteSequenceIterator(this);
   }

   @Override
   public int size() {
      return this.bytes.length;
   }

   @Override
   public void copyTo(int length, byte[] destination) {
      // Copies the first length bytes into the start of destination; arraycopy throws
      // IndexOutOfBoundsException if length exceeds either array.
      System.arraycopy(this.bytes, 0, destination, 0, length);
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof ByteSequence)) {
         return false;
      } else if (this.size() != ((ByteSequence)object).size()) {
         return false;
      } else if (this.size() == 0) {
         // Two empty sequences are equal whatever their concrete type.
         return true;
      } else if (!(object instanceof ByteArraySequence)) {
         // Other ByteSequence kinds decide through their own equals, so the rules for mixed types
         // live there.
         return object.equals(this);
      } else {
         ByteArraySequence otherArray = (ByteArraySequence)object;
         int thisHash = this.hash;
         int thatHash = otherArray.hash;
         // a hash of 0 means it has not been computed yet
         if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
            return false;
         } else {
            int numToCheck = this.size();
            if (numToCheck > otherArray.size()) {
               throw new IllegalArgumentException("Length too large: " + numToCheck + this.size());
            } else if (numToCheck > otherArray.size()) {
               Intrinsics.throwIllegalArgument(HashUtils.formatPair(numToCheck, otherArray.size(), "Ran off end of other: 0, ", ", "));
               return false;
            } else {
               byte[] thisArray = this.bytes;
               byte[] thatArray = otherArray.bytes;
               int i = this.offset();
               int j = otherArray.offset();

               // i and j advance together from each offset (both 0 here), so for size 3 it
               // compares bytes[0..2] pairwise and returns false at the first mismatch.
               for(int end = i + numToCheck; i < end; ++j) {
                  if (thisArray[i] != thatArray[j]) {
                     return false;
                  }

                  ++i;
               }

               return true;
            }
         }
      }
   }
}
