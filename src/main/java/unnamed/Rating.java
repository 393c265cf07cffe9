/*
 * Base type for ratings that can be turned into a Bundle and rebuilt from one. fromBundle reads an
 * int type tag under FIELD_TYPE and picks one of four concrete rating classes. Each class is then
 * built rated or unrated, depending on which of its keys are present.
 */
package unnamed;

import android.os.Bundle;
import com.google.common.base.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public abstract class Rating {
   public static final String FIELD_TYPE;

   static {
      String sharedValue = MediaUtil.INFO;
      // Formats 0 in base 36, giving the key "0" under which the type tag is stored.
      FIELD_TYPE = Integer.toString(0, 36);
   }

   public abstract boolean isRated();

   public abstract Bundle toBundle();

   /**
    * Tags 0 to 3 select flag, value, scaled and binary ratings, and a missing tag (-1) or any
    * other value raises an illegal-state error.
    */
   public static Rating fromBundle(Bundle bundle) {
      int type = bundle.getInt(FIELD_TYPE, -1);
      String key;
      boolean typeMatches;
      switch(type) {
      case 0:
         key = FlagRating.KEY_RATED;
         // Re-reads the same tag the switch matched, so this check holds whenever the case is
         // reached.
         if(bundle.getInt(FIELD_TYPE, -1) == 0) {
            typeMatches = true;
         } else {
            typeMatches = false;
         }

         Preconditions.checkArgument(typeMatches);
         // A missing or false rated marker yields an unrated flag rating. Otherwise the stored
         // boolean becomes the rating.
         if(!bundle.getBoolean(FlagRating.KEY_RATED, false)) {
            return new FlagRating();
         }

         return new FlagRating(bundle.getBoolean(FlagRating.KEY_VALUE, false));
      case 1:
         key = ValueRating.KEY_VALUE;
         boolean percentMatches;
         if(bundle.getInt(FIELD_TYPE, -1) == 1) {
            percentMatches = true;
         } else {
            percentMatches = false;
         }

         Preconditions.checkArgument(percentMatches);
         float percent = bundle.getFloat(ValueRating.KEY_VALUE, -1.0F);
         // -1.0 stands for "no value", so a missing float or a stored -1.0 both give an unrated
         // instance.
         return percent == -1.0F?new ValueRating():new ValueRating(percent);
      case 2:
         key = ScaledRating.KEY_MAX;
         boolean scaledMatches;
         if(bundle.getInt(FIELD_TYPE, -1) == 2) {
            scaledMatches = true;
         } else {
            scaledMatches = false;
         }

         Preconditions.checkArgument(scaledMatches);
         // A missing maximum defaults to 5. The value again uses -1.0 to mean unrated, so a bundle
         // holding only the type tag gives an unrated rating out of 5.
         int max = bundle.getInt(ScaledRating.KEY_MAX, 5);
         float value = bundle.getFloat(ScaledRating.KEY_VALUE, -1.0F);
         return value == -1.0F?new ScaledRating(max):new ScaledRating(value, max);
      case 3:
         key = BinaryRating.KEY_RATED;
         boolean binaryMatches;
         if(bundle.getInt(FIELD_TYPE, -1) == 3) {
            binaryMatches = true;
         } else {
            binaryMatches = false;
         }

         Preconditions.checkArgument(binaryMatches);
         if(!bundle.getBoolean(BinaryRating.KEY_RATED, false)) {
            return new BinaryRating();
         }

         return new BinaryRating(bundle.getBoolean(BinaryRating.KEY_VALUE, false));
      default:
         // The null return is never reached, since the call above throws.
         Intrinsics.throwIllegalState("Unknown RatingType: " + type);
         return null;
      }
   }
}
