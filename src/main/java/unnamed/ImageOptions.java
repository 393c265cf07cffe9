/*
 * Shared i73 constants, each built around a value, plus two helpers for image requests.
 * setFalseFlag stores FALSE under TRUE_FLAG_OPTION in the builder's extras, and getBitmapConfig
 * reads DEFAULT_SECOND_OPTION through Extensions.getExtra.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.collections.CollectionsKt;

public abstract class ImageOptions {
   public static final i73 DEFAULT_FIRST_OPTION = new i73(CollectionsKt.emptyList());

   public static final i73 DEFAULT_SECOND_OPTION = new i73(Bitmap.Config.ARGB_8888);

   public static final i73 EMPTY_OPTION = new i73((Object) null);

   public static final i73 TRUE_OPTION = new i73(Boolean.TRUE);

   public static final i73 NULL_OPTION = new i73((Object) null);

   public static final i73 TRUE_FLAG_OPTION = new i73(Boolean.TRUE);

   public static final i73 FALSE_OPTION = new i73(Boolean.FALSE);

   public static final i73 TRANSITION_FACTORY = new i73(TransitionFactory.NONE);

   public static final void setFalseFlag(ImageRequestBuilder builder) {
      Object extras = builder.o;
      rn1 extrasBuilder;
      if (extras instanceof rn1) {
         extrasBuilder = (rn1)extras;
      } else {
         // Extras must be either an rn1 or an sn1; anything else fails with AssertionError.
         if (!(extras instanceof sn1)) {
            throw new AssertionError();
         }

         // a finished set of extras is turned into a builder the first time it is changed
         extrasBuilder = new rn1((sn1)extras);
         builder.o = extrasBuilder;
      }

      // The value goes into the rn1 held in builder.o, so later edits to that builder see it.
      extrasBuilder.a.put(TRUE_FLAG_OPTION, Boolean.FALSE);
   }

   public static final Bitmap.Config getBitmapConfig(uy3 options) {
      // The cast assumes the stored value is a Bitmap.Config, as the constant's ARGB_8888 value
      // is.
      return (Bitmap.Config) Extensions.getExtra(options, DEFAULT_SECOND_OPTION);
   }
}
