/*
 * Static helpers over Kotlin sequences: making an iterator a one-shot sequence, generating from a
 * seed, joining to a string, taking a prefix and collecting into a list. joinToString rethrows any
 * failure unchanged through a generic unchecked cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.TakeSequence;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//------------------------------------------------------------------
public abstract class SequenceUtils {


  //------------------------------------------------------------------
  public static Sequence asSequence(Iterator iterator) {
    // getClass is only a null check.
    iterator.getClass();
    // An iterator can be walked only once, so the sequence is constrained to one iteration, and a
    // second iteration throws instead of yielding nothing.
    return SequenceUtils.constrainOnce(SequencesKt.asSequence(iterator));
  }


  //------------------------------------------------------------------
  public static Sequence constrainOnce(Sequence sequence) {
    // Avoids wrapping an already constrained sequence a second time.
    if (sequence instanceof ConstrainedOnceSequence) {
      return sequence;
    }
    return new ConstrainedOnceSequence(sequence);
  }


  //------------------------------------------------------------------
  public static Sequence ofNullable(Object obj, Function1 defaultSequence) {
    // A null seed gives an empty sequence. Otherwise the sequence starts at obj and applies the
    // function to each element until it returns null.
    if (obj == null) {
      return SequencesKt.emptySequence();
    }
    return SequencesKt.generateSequence(obj, defaultSequence);
  }


  //------------------------------------------------------------------
  public static String joinToString(Sequence sequence, String string) {
    try {
      sequence.getClass();
      StringBuilder stringBuilder = new StringBuilder();
      ((Appendable) stringBuilder).append((CharSequence) "");
      int n = 0;
      Iterator iterator = sequence.iterator();
      while (iterator.hasNext()) {
        Object obj = iterator.next();
        n++;
        // A separator goes before every element except the first. Example: a, b, c joined with ",
        // " gives "a, b, c", and an empty sequence gives "".
        if (n > 1) {
          ((Appendable) stringBuilder).append((CharSequence) string);
        }
        stringBuilder.append(obj);
      }
      ((Appendable) stringBuilder).append((CharSequence) "");
      return stringBuilder.toString();
    } catch (Throwable th) {
      throw SequenceUtils.rethrowUnchecked(th);
    }
  }


  //------------------------------------------------------------------
  public static Sequence take(Sequence sequence, int n) {
    // 0 gives an empty sequence, and a DropTakeSequence folds the limit into itself. A negative
    // count reaches throwIllegalArgument with the count in the message.
    if (n >= 0) {
      if (n == 0) {
        return SequencesKt.emptySequence();
      }
      if (sequence instanceof DropTakeSequence) {
        return ((DropTakeSequence) sequence).take(n);
      }
      return new TakeSequence(sequence, n);
    }
    Intrinsics.throwIllegalArgument("Requested element count " + n + " is less than zero.");
    return null;
  }


  //------------------------------------------------------------------
  public static List toList(Sequence iterator) {
    iterator.getClass();
    Iterator iterator2 = iterator.iterator();
    // No elements give the shared EmptyList, one element gives a singleton list, and only two or
    // more build an ArrayList. Callers should not count on the result being mutable.
    if (!iterator2.hasNext()) {
      return EmptyList.INSTANCE;
    }
    Object obj = iterator2.next();
    if (!iterator2.hasNext()) {
      return CollectionsKt.listOf(obj);
    }
    ArrayList arrayList = new ArrayList();
    arrayList.add(obj);
    while (iterator2.hasNext()) {
      arrayList.add(iterator2.next());
    }
    return arrayList;
  }


  //------------------------------------------------------------------
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T { throw (T) th; }
}
