/*
 * Static helpers and the composable UI for an Up Next queue screen, gathered in one class that is
 * never instantiated. Precondition checks mostly throw through CoroutineErrors, Check and
 * Failures. Small helpers unpack floats and flags from longs, decode and rotate bitmaps, subtract
 * nanosecond durations and dispatch coroutine exceptions; one finds or starts a named loader
 * thread and caches its class loader in static fields. The composable functions share one pattern:
 * set dirty bits per parameter, skip when nothing changed, remember derived objects in a fixed
 * call order, emit nodes, and register a restart block that calls the function again with the same
 * arguments. UpNextScreen resolves the view model, collects queue and source state, and picks a
 * no-source state, EmptyQueueMessage or UpNextList; EpisodeItem composes TextOrPlaceholder,
 * EpisodeDetails and DragHandle, EpisodeRow composes DownloadStatusIcon and PlayActionButton, and
 * PlayActionButton draws an ActionChip.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every field and method is static, and the abstract modifier keeps the class from being created
 * with new.
 */
public abstract class UpNextUi {

    public static ThemeState sharedIcon;
    /** The Up Next icon, built once by its first user (the app bar / navigation). */
    public static ThemeState upNextIcon;
    /**
     * Cached result of getDynamiteClassLoader. While it is null, each call runs the lookup again,
     * so a failed or empty lookup is retried rather than remembered.
     */
    public static ClassLoader dynamiteClassLoader;
    /**
     * The thread whose context class loader getDynamiteClassLoader returns. Once it is non-null,
     * later calls skip the thread-group scan and only read this thread's loader again.
     */
    public static Thread dynamiteThread;
    /**
     * Shared immutable flag instances built once at class load. combineTasks passes TWO_FLAG as
     * the executor for both completion listeners.
     */
    public static final StatusMarker NONE_FLAG = new StatusMarker(0, null);
    public static final StatusMarker ONE_FLAG = new StatusMarker(1, null);
    public static final SimpleExecutor TWO_FLAG = new SimpleExecutor(2);
    public static final ModeFlag FIVE_TRUE = new ModeFlag(5, true);
    public static final ModeFlag ONE_TRUE = new ModeFlag(1, true);
    public static final ModeFlag THREE_FALSE = new ModeFlag(3, false);
    public static final ModeFlag TWO_TRUE = new ModeFlag(2, true);
    public static final ModeFlag FOUR_TRUE = new ModeFlag(4, true);
    public static final ModeFlag SIX_TRUE = new ModeFlag(6, true);
    public static final ModeFlag SEVEN_FALSE = new ModeFlag(7, false);
    public static final OrderFlag TWO_TRUE_OH = new OrderFlag(2, true);
    public static final OrderFlag THREE_TRUE_OH = new OrderFlag(3, true);
    public static final OrderFlag ZERO_TRUE_OH = new OrderFlag(0, true);
    public static final OrderFlag ONE_TRUE_OH = new OrderFlag(1, true);
    /**
     * Must stay declared above the static block: static initializers run in textual order, and the
     * block copies this value into ICON_COLOR, which would read null if the order were swapped.
     */
    public static final ColorToken CONTENT_COLOR = ColorToken.OnSurface;
    public static final float DISABLED_CONTENT_OPACITY;
    public static final float DISABLED_CONTAINER_OPACITY;
    public static final TypographyToken LABEL_TEXT_STYLE;
    public static final ColorToken OUTLINE_COLOR;
    public static final float OUTLINE_WIDTH;
    public static final ColorToken SELECTED_CONTAINER_COLOR;
    public static final ColorToken SELECTED_CONTENT_COLOR;
    public static final ShapeToken CONTAINER_SHAPE;
    public static final ColorToken ICON_COLOR;
    public static final float ICON_SIZE;
    public static final ColorToken SCRIM_COLOR;

    static {
        // The two opacities are fractions between 0 and 1; the remaining tokens name theme roles,
        // resolved wherever these constants are read.
        DISABLED_CONTENT_OPACITY = 0.38F;
        DISABLED_CONTAINER_OPACITY = 0.12F;
        LABEL_TEXT_STYLE = TypographyToken.LabelLarge;
        OUTLINE_COLOR = ColorToken.Outline;
        OUTLINE_WIDTH = 1.0F;
        SELECTED_CONTAINER_COLOR = ColorToken.SecondaryContainer;
        SELECTED_CONTENT_COLOR = ColorToken.OnSecondaryContainer;
        CONTAINER_SHAPE = ShapeToken.CornerFull;
        ICON_COLOR = CONTENT_COLOR;
        ICON_SIZE = 18.0F;
        SCRIM_COLOR = ColorToken.Scrim;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either throws with string2 as the
     * message; a string of spaces is not empty and passes.
     */
    public static void checkNotEmpty(String string, String string2) {
        if (!TextUtils.isEmpty(string)) {
            return;
        }
        CoroutineErrors.throwIllegalArgument(string2);
    }

    // Fails when called from the main thread.
    public static void checkOnMainThread(String string) {
        // Loopers are compared by identity. A thread without a looper has a null myLooper(), which
        // never equals the main looper, so such a thread passes this check.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        CoroutineErrors.throwIllegalState(string);
    }

    /**
     * Throws through Check.throwNullPointer with a fixed message; checkNotNullWithMessage is the
     * variant that lets the caller name what was null.
     */
    public static void checkNotNull(Object t) {
        if (t != null) {
            return;
        }
        Check.throwNullPointer("null reference");
    }

    public static void checkNotNullWithMessage(Object obj, String string) {
        if (obj != null) {
            return;
        }
        Check.throwNullPointer(string);
    }

    // 0: the uid owns the package, 1: it does not (or no package given), 2: the uid has no packages.
    public static int getPackageUidStatus(int uid, Context context, String packageName) {
        // Checked before the package manager is queried, so a null name gives 1 even when the uid
        // has no packages at all.
        if (packageName == null) {
            return 1;
        }
        // A null result and an empty array both give 2. Example: a uid owning packages a and b
        // gives 0 for b and 1 for c.
        String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
        if (packagesForUid != null && packagesForUid.length != 0) {
            for (String candidate : packagesForUid) {
                if (candidate.equals(packageName)) {
                    return 0;
                }
            }
            return 1;
        }
        return 2;
    }

    /**
     * Bounds are checked before order. With size 5, (4, 6) fails as out of bounds even though 4 <=
     * 6, while (3, 2) fails as an illegal argument. Equal indices, including (0, 0) and (size,
     * size), pass as an empty range.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            CoroutineErrors.throwIllegalArgument(HashUtils.concatInts(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            // Only reached if the throw helper returns normally; the return keeps the method from
            // also reporting the out-of-bounds case.
            return;
        }
        Check.throwIndexOutOfBounds(size, HashUtils.concatLabeledInts("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "));
    }

    /**
     * Throws an illegal-state error with string as the message when b is false; the message comes
     * first here, as in checkConditionText, which reports an illegal argument instead.
     */
    public static void checkConditionMessage(String string, boolean b) {
        if (b) {
            return;
        }
        CoroutineErrors.throwIllegalState(string);
    }

    // Orders by the first flag bit, then by the packed high float, then by the second flag bit.
    public static final int compareFlaggedLongs(long l, long l2) {
        boolean firstFlag = isFirstFlag(l);
        if (firstFlag != isFirstFlag(l2)) {
            // With differing first flags, the value with bit 0 set sorts first and nothing else is
            // looked at.
            if (firstFlag) {
                return -1;
            }
            return 1;
        }
        // Compares the floats packed in the high 32 bits; signum reduces the difference to -1, 0
        // or 1. If either float is NaN the difference is NaN and (int) NaN is 0, so the pair
        // counts as equal at this step.
        int sign = (int) Math.signum(highFloat(l) - highFloat(l2));
        // The second flag only decides when both floats are non-negative and the flags differ, and
        // then it overrides the float order. Example: l holds 5.0 with bit 1 clear and l2 holds
        // 2.0 with bit 1 set: the result is 1, so l2 sorts first although 5 > 2. If either float
        // is negative, the float sign stands.
        if (Math.min(highFloat(l), highFloat(l2)) < 0.0F || isSecondFlag(l) == isSecondFlag(l2)) {
            return sign;
        }
        if (isSecondFlag(l)) {
            return -1;
        }
        return 1;
    }

    // Decodes the image, downsampling to maxSize when given, and applies the EXIF orientation.
    public static Bitmap decodeBitmap(byte[] data, int length, int maxSize) throws IOException {
        int rotation = 0;
        int orientation = 1;
        BitmapFactory.Options options;
        // -1 means no size limit: options stay null and the image decodes at full resolution.
        if (maxSize != -1) {
            options = new BitmapFactory.Options();
            // The first pass only reads the dimensions without allocating pixels, so the sample
            // size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            // When the data cannot be read, outWidth and outHeight are left at -1, so max is -1,
            // the loop below never runs and inSampleSize stays 1; the null check after the second
            // decode then reports the failure.
            BitmapFactory.decodeByteArray(data, 0, length, options);
            int max = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Halves the longer side until it fits, doubling the sample size at each step.
            // Example: a 4000 x 3000 image with maxSize 1000 goes 4000, 2000, 1000 and ends with
            // inSampleSize 4; an image already within maxSize keeps 1.
            for (; max > maxSize; max /= 2) {
                options.inSampleSize *= 2;
            }
        } else {
            options = null;
        }
        // The second pass decodes the pixels using the chosen sample size, or with default options
        // when options is null.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        if (options != null) {
            options.inSampleSize = 1;
        }
        // decodeByteArray returns null for data it cannot decode; that is turned into an
        // IllegalStateException, so callers never receive a null bitmap.
        if (bitmap == null) {
            throw ErrorWrapper.withMessage(new IllegalStateException(), "Could not decode image data");
        }
        ExifReader exif;
        // A second stream over the same bytes feeds the EXIF reader; try-with-resources closes it
        // even if parsing throws.
        try (InputStream stream = new ByteArrayInputStream(data)) {
            exif = new ExifReader(stream);
        }
        ExifAttribute orientationAttribute = exif.getAttribute("Orientation");
        // A missing Orientation tag, or one that cannot be read as an integer, leaves orientation
        // at 1, so the bitmap is returned unrotated.
        if (orientationAttribute != null) {
            try {
                orientation = orientationAttribute.getIntValue(exif.byteOrder);
            } catch (NumberFormatException ignored) {}
        }
        // Maps EXIF orientation codes to an angle for postRotate: 3 and 4 give 180, 6 and 7 give
        // 90, 5 and 8 give 270; 1, 2 and unknown codes leave the angle at 0.
        switch (orientation) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                break;
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // Returns a new bitmap drawn through the rotation matrix; for 90 and 270 its width and
            // height are swapped relative to the decoded one. The final false turns off filtering.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    /**
     * A null service is ignored and a RemoteException from stop is swallowed; any other exception
     * from stop still propagates to the caller.
     */
    public static void stopRemoteQuietly(RemoteService service) {
        if (service != null) {
            try {
                service.stop();
            } catch (RemoteException ignored) {}
        }
    }

    /**
     * Reinterprets the upper 32 bits as float bits, the packing compareFlaggedLongs reads and
     * isPointInBounds decodes inline; the low 32 bits are ignored.
     */
    public static final float highFloat(long l) {
        return Float.intBitsToFloat((int) (l >> 32));
    }

    /**
     * Tries every handler in ExceptionHandlers.handlers in order, and a failing handler does not
     * stop the loop. Afterwards the exception always goes to the current thread's
     * uncaught-exception handler too, even when every handler succeeded.
     */
    public static final void handleCoroutineException(CoroutineCtx context, Throwable exception) {
        for (ExceptionHandler handler : (List<ExceptionHandler>) ExceptionHandlers.handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                Throwable reported;
                // A handler that rethrew the same exception is reported with it unchanged;
                // otherwise the handler's error is wrapped and the original is attached as
                // suppressed, so both stack traces survive.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    ThrowableUtils.addSuppressedSafely(reported, exception);
                }
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                // Anything thrown by the uncaught handler itself is dropped, so the remaining
                // handlers still run.
                try {
                    uncaughtExceptionHandler.uncaughtException(thread, reported);
                } catch (Throwable ignored) {}
            }
        }
        try {
            // Attaches a diagnostic exception built from the context as suppressed; a failure
            // while attaching is ignored so the final report still happens.
            ThrowableUtils.addSuppressedSafely(exception, new ContextDiagnosticException(context));
        } catch (Throwable ignored) {}
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
        try {
            // getUncaughtExceptionHandler returns null for a terminated thread; the
            // NullPointerException that follows is caught by the same catch, so this method never
            // throws from reporting.
            uncaughtExceptionHandler.uncaughtException(thread, exception);
        } catch (Throwable ignored) {}
    }

    /**
     * Only the sign matters: any negative value gives NEGATIVE_INFINITE, zero and positive give
     * INFINITE. subtractNanos negates this for an overflowed difference, whose sign is the reverse
     * of the true result.
     */
    public static final long timeUnitFor(long l) {
        if (l < 0L) {
            DurationCompanion companion = DurationValue.companion;
            return DurationValue.NEGATIVE_INFINITE;
        }
        DurationCompanion companion = DurationValue.companion;
        return DurationValue.INFINITE;
    }

    public static final boolean isSecondFlag(long l) {
        return (l & 2L) != 0L;
    }

    /**
     * Bit 0 is the flag compareFlaggedLongs checks first; isSecondFlag reads bit 1, checked last.
     */
    public static final boolean isFirstFlag(long l) {
        return (l & 1L) != 0L;
    }

    /**
     * Tests whether the handle position chosen by isStartHandle lies inside the layout's bounds in
     * window coordinates, edges included. A missing layout holder or missing coordinates both give
     * false.
     */
    public static final boolean isPointInBounds(SelectionController controller, boolean isStartHandle) {
        LayoutHolder holder = controller.layoutHolder;
        if (holder != null) {
            Coordinates coordinates = holder.coordinates();
            if (coordinates != null) {
                Bounds bounds = UiFunctions.boundsInWindow(coordinates);
                long position = controller.handlePosition(isStartHandle);
                float left = bounds.left;
                float right = bounds.right;
                // The position packs x in the high 32 bits and y in the low 32 bits as float bit
                // patterns; both are decoded before the inclusive range tests.
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= right) {
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Alternates characters of both strings; the first may be at most one character longer.
    public static String interleave(String first, String second) {
        int difference = first.length() - second.length();
        // A first string shorter than the second, or more than one character longer, is rejected.
        // Example: ("ace", "bd") gives "abcde", ("ab", "cd") gives "acbd", and two empty strings
        // give "".
        if (difference >= 0 && difference <= 1) {
            int length = first.length();
            int capacity = second.length() + length;
            // The capacity equals the exact output length, so the builder never grows.
            StringBuilder builder = new StringBuilder(capacity);
            for (int index = 0; index < first.length(); index++) {
                builder.append(first.charAt(index));
                // Guards the final step when first is one character longer and second has run out.
                if (second.length() > index) {
                    builder.append(second.charAt(index));
                }
            }
            return builder.toString();
        }
        // The null return is only reached if the throw helper returns normally.
        CoroutineErrors.throwIllegalArgument("Invalid input received");
        return null;
    }

    /**
     * Registers one listener instance on both tasks, so the shared completed flag and token source
     * are seen by whichever task finishes. The returned task belongs to taskSource and is
     * completed only by that listener, never directly here; both listeners run on TWO_FLAG.
     */
    public static PendingTask combineTasks(PendingTask first, PendingTask second) {
        TokenSource tokenSource = new TokenSource(8);
        TaskSource taskSource = new TaskSource((CancelToken) tokenSource.token);
        AtomicBoolean completed = new AtomicBoolean(false);
        BothCompleteListener listener = new BothCompleteListener(taskSource, completed, tokenSource, 0);
        SimpleExecutor executor = UpNextUi.TWO_FLAG;
        first.addOnCompleteListener(executor, listener);
        second.addOnCompleteListener(executor, listener);
        return taskSource.task;
    }

    // Combines two characters into one value, 7 bits per character.
    public static final int readCharPair(int index, String s) {
        // Shifts the first character left by 7 and adds the second. Example: codes 1 and 2 give (1
        // << 7) + 2 = 130. index + 1 must be inside the string, or charAt throws.
        return (s.charAt(index) << 7) + s.charAt(index + 1);
    }

    /**
     * executor.getClass() throws NullPointerException for a null executor before anything else.
     * The direct executor is returned unchanged; any other executor is wrapped together with
     * result.
     */
    public static Executor wrapExecutor(Executor executor, SettableResult result) {
        executor.getClass();
        if (executor == DirectExecutorKind.INSTANCE) {
            return executor;
        }
        return new RejectionForwardingExecutor(executor, result, 0);
    }

    // Subtracts nanosecond values, falling back to millisecond precision or infinity on overflow.
    public static final long subtractNanos(long l, long l1) {
        // Overflow test: the subtraction overflowed exactly when the wrapped difference differs in
        // sign from l but matches l1, which needs l and l1 of opposite signs. Example: l =
        // Long.MAX_VALUE and l1 = -1 wrap to Long.MIN_VALUE and take this branch.
        long difference = l - l1;
        DurationUnitKind nanos = DurationUnitKind.NANOSECONDS;
        if (((difference ^ l) & ~(difference ^ l1)) < 0L) {
            DurationUnitKind millis = DurationUnitKind.MILLISECONDS;
            if (nanos.compareTo(millis) < 0) {
                // Splits each operand into whole milliseconds and leftover nanoseconds so neither
                // part overflows. For l = Long.MAX_VALUE and l1 = -1: millisPart = 9223372036854 -
                // 0 and nanosPart = 775807 - (-1) = 775808, since Java's / truncates toward zero
                // and % keeps the dividend's sign.
                long millisPart = l / 1000000L - l1 / 1000000L;
                long nanosPart = l % 1000000L - l1 % 1000000L;
                DurationCompanion companion = DurationValue.companion;
                return DurationValue.add(MiscFactories.toDuration(millisPart, millis), MiscFactories.toDuration(nanosPart, nanos));
            }
            // Taken when the unit comparison fails; negating timeUnitFor of the wrapped difference
            // gives an infinity with the true sign, for example INFINITE when a large positive
            // minus a negative wrapped below zero.
            return DurationValue.negate(timeUnitFor(difference));
        }
        return MiscFactories.toDuration(difference, nanos);
    }

    /**
     * NaN leaves the paint's alpha untouched; other values are clamped to 0..1 and scaled to
     * 0..255. Example: 0.5 gives Math.round(127.5) = 128, 1.7 gives 255 and -0.2 gives 0.
     */
    public static final void setAlphaFraction(TextPaint paint, float f) {
        if (!Float.isNaN(f)) {
            if (f < 0.0F) {
                f = 0.0F;
            }
            paint.setAlpha(Math.round((f > 1.0F ? 1.0F : f) * 255.0F));
        }
    }

    /**
     * Applies variation settings through a Paint cached per thread: the paint takes the typeface,
     * then a variation string, and the typeface it derives is returned. A null typeface gives null
     * and an empty settings list returns the input unchanged, both before the paint is touched.
     */
    public static final Typeface applyFontWeightVariation(Typeface typeface, FontVariations variations, Context context) {
        List settings = variations.settings;
        ThreadLocal unusedCache = PaintCache.paint;
        if (typeface == null) {
            return null;
        }
        if (settings.isEmpty()) {
            return typeface;
        }
        ThreadLocal cache = PaintCache.paint;
        Paint paint = (Paint) cache.get();
        if (paint == null) {
            paint = new Paint();
            cache.set(paint);
        }
        // Clears settings left from an earlier call on this thread's shared Paint before the new
        // typeface is set, so they cannot leak into this result.
        paint.setFontVariationSettings(null);
        paint.setTypeface(typeface);
        Density density = KtHelpers.densityOf(context);
        int fontWeightAdjustment;
        // Configuration.fontWeightAdjustment exists from API 31, and Integer.MAX_VALUE there means
        // the adjustment is undefined; both that and older platforms are treated as no adjustment
        // (0).
        if (Build.VERSION.SDK_INT >= 31
                && context.getResources().getConfiguration().fontWeightAdjustment != Integer.MAX_VALUE) {
            fontWeightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        } else {
            fontWeightAdjustment = 0;
        }
        String settingsText;
        if (fontWeightAdjustment == 0) {
            // With no system weight adjustment, each setting is formatted against the context's
            // density and the results are joined into one variation string.
            settingsText = SettingsJoiner.join(settings, null, new SettingFormatter(density), 31);
        } else {
            if (settings.size() > 0) {
                settings.get(0).getClass();
                Check.fail();
                return null;
            }
            float weight = RangeHelpers.coerceIn(fontWeightAdjustment + 400.0F, 1.0F, 1000.0F);
            settingsText = (!settings.isEmpty() ? "".concat(",") : "") + "'wght' " + weight;
        }
        paint.setFontVariationSettings(settingsText);
        // Reads back the typeface the paint derived from the variation string; the Paint itself
        // stays in the thread-local cache for the next call.
        return paint.getTypeface();
    }

    /**
     * Anonymous classes have an empty simple name, so their full name is used instead. The
     * identity hash is printed as lowercase hex padded to at least 7 digits: an object of class
     * Foo with identity hash 0x1a2b gives "Foo@0001a2b".
     */
    public static final String describeObject(Object object) {
        return (object.getClass().isAnonymousClass() ? object.getClass().getName() : object.getClass().getSimpleName()) + "@"
                + String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(object))}, 1));
    }

    /**
     * Field-for-field copies between the bounds types and the platform rectangles; the float
     * versions keep the values as given, with no rounding.
     */
    public static final Rect toRect(IntBounds bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public static final RectF toRectF(Bounds bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Wraps content in a layout whose modifier adds selection pointer input, drag, tap and key
     * handling only while controller reports active; an inactive controller gets the empty
     * modifier, so the handlers are dropped at the next recomposition.
     */
    public static final void ObservedContent(SelectionController controller, ComposableLambda content, Composer composer, int changed) {
        // The integer passed to startRestartGroup and to each startReplaceGroup identifies that
        // group to the composer; changing or reusing a key changes which remembered values and
        // nodes the group finds on the next pass.
        composer.startRestartGroup(1533506138);
        int dirty;
        // Each parameter owns three bits of dirty: the first parameter bits 1-3, the second bits
        // 4-6, and so on. When the caller left a slot at 0, the argument is compared and the slot
        // gets 4 (changed) or 2 (same); bit 0 is passed on separately to shouldExecute.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same for content in the second slot: 16 means same, 32 changed.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // dirty & 0x13 equals 18 only when both slots read 2 and bit 0 is clear, that is neither
        // argument changed. Example: controller same (2) plus content same (16) gives 18, so the
        // second argument is false and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startReplaceGroup(-885604480);
            // dirty & 0x70 forwards content's slot unchanged, since content is also the second
            // argument of LayoutWrapper.content.
            LayoutWrapper.content(!controller.isActive() ? EmptyModifier.INSTANCE
                    : PointerModifiers.selectionGestures(InputHelpers.pointerInput(new SelectionGestureHandler(controller, null, 0)),
                    controller.changeFlow, new SelectionDragHandler(controller, null, 5), new SelectionTapHandler(controller, null, 0),
                    new SelectionKeyHandler(controller, 2)), content, composer, dirty & 0x70);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer may re-run this function on its own; the stored
        // block calls it again with the same arguments and the caller's original changed bits, not
        // the computed dirty ones.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectionRestart(controller, content, changed, 0);
        }
    }

    public static final Bounds toBounds(RectF rect) {
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Lays out the currently playing episode as one row: artwork, a weighted column of labels,
     * then a play/pause button whose icon follows isPlaying.
     */
    public static final void UpNextNowPlaying(QueueEpisode episode, boolean isPlaying, Function0 onTogglePlay, Composer composer, int changed) {
        composer.startRestartGroup(-7360671);
        // Unlike functions that test (changed & 6) first, every argument here is compared and
        // OR-ed onto changed, so a slot the caller already filled keeps its bits merged with the
        // comparison result.
        int dirty = changed | (composer.changed(episode) ? 4 : 2) | (composer.changedBoolean(isPlaying) ? 32 : 16)
                | (composer.changedInstance(onTogglePlay) ? 256 : 128);
        // 0x93 covers bit 0 and the low bit of each of the three slots; 146 (0x92) is the pattern
        // where all three read as same.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = CursorUtils.testTag(LayoutHelpers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 12.0F), "up_next_current");
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // Node emission: open a reusable node, create it on first composition or reuse the
            // existing one afterwards, then record measure policy, locals, key hash and modifier.
            // Each opening must be closed by endGroup(true); the two opened in this function close
            // after the column and after the row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            ComposeUtils.recordIfChanged(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setLocals = NodeOps.SET_LOCALS;
            ComposeUtils.recordIfChanged(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeOps.SET_KEY_HASH;
            ComposeUtils.recordIfChanged(setKeyHash, composer, keyHashValue);
            KeyHashApplier applyKeyHash = NodeOps.APPLY_KEY_HASH;
            ComposeUtils.recordEffect(composer, applyKeyHash);
            NodeUpdater setModifier = NodeOps.SET_MODIFIER;
            ComposeUtils.recordIfChanged(setModifier, composer, materialized);
            // Artwork is a 56 square; a null artworkUrl shows the placeholder icon instead, as
            // TextOrPlaceholder decides.
            TextOrPlaceholder(episode.artworkUrl, episode.title, SizeModifiers.size(base, 56.0F), composer, 384);
            UiFunctions.spacer(composer, SizeModifiers.size(base, 12.0F));
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = NodeHelpers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.recordIfChanged(setLocals, composer, columnLocals);
            // Records the column's key hash in one call, the same work done step by step for the
            // row above.
            ComposeShortcuts.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUtils.recordIfChanged(setModifier, composer, columnModifier);
            LocalKey typographyLocal = TypographyLocal.LOCAL;
            // Styles and colors are read from composition locals, so a theme change recomposes
            // these reads.
            TextStyle overlineStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
            FontWeightValue strong = FontWeightValue.STRONG;
            LocalKey colorsLocal = ColorsLocal.LOCAL;
            TextViews.text("NOW PLAYING", null, ((ThemeColors) composer.consume(colorsLocal)).accent, 0L, strong, 0L, null, 0L, 0, false, 0, 0,
                    overlineStyle, composer, 1572870, 0, 131002);
            UiFunctions.spacer(composer, SizeModifiers.height(base, 2.0F));
            String title = episode.title;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
            TextViews.text(title, null, ((ThemeColors) composer.consume(colorsLocal)).onSurface, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                    titleStyle, composer, 0, 24960, 110586);
            // Both branches open a replace group with its own key, so the composition keeps the
            // same shape whether or not the show name is drawn; a blank show name draws nothing.
            if (!StringChecks.isBlank(episode.showName)) {
                composer.startReplaceGroup(1689291863);
                String showName = episode.showName;
                TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                TextViews.text(showName, null, ((ThemeColors) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 2,
                        false, 1, 0, bodyStyle, composer, 0, 24960, 110586);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1689586363);
                composer.endGroup(false);
            }
            // Closes the column node; the play/pause button follows it inside the row.
            composer.endGroup(true);
            // dirty >> 6 & 0xe moves onTogglePlay's slot (third parameter, bits 7-9) into the
            // first slot, matching its place as iconButton's first argument.
            ButtonHelpers.iconButton(onTogglePlay, CursorUtils.testTag(base, "up_next_play_pause"), false, null, null,
                    LambdaFactory.rememberLambda(2091759391, new PlayPauseIcon(isPlaying), composer), composer,
                    dirty >> 6 & 0xe | 0x180030, 60);
            // Closes the row node opened before the artwork.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NowPlayingRestart(episode, isPlaying, onTogglePlay, changed);
        }
    }

    // Finds or starts the "GmsDynamite" thread and returns its context class loader.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // Once a non-null loader is cached, later calls return it directly; the method is
        // synchronized on the class, so only one caller runs the lookup at a time.
        if (dynamiteClassLoader == null) {
            Thread thread = UpNextUi.dynamiteThread;
            ClassLoader loader = null;
            lookup: {
                // With a thread already cached, the group scan and creation are skipped and only
                // its context class loader is read again.
                if (thread == null) {
                    // Searches under the main thread's thread group; a null group (the main thread
                    // has ended) leaves the thread null.
                    ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    if (threadGroup == null) {
                        thread = null;
                    } else {
                        // Holds a lock on Void.class across the scan and creation, in addition to
                        // the method's lock on this class.
                        synchronized (Void.class) {
                            resolved: {
                                Throwable error;
                                failed: {
                                    ThreadGroup group;
                                    try {
                                        // enumerate copies at most the array length, so groups
                                        // created after activeGroupCount was read are not seen.
                                        // The group named dynamiteLoader is taken if found,
                                        // otherwise created under the main thread's group.
                                        int activeGroupCount = threadGroup.activeGroupCount();
                                        ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                                        threadGroup.enumerate(groups);
                                        int threadIndex = 0;
                                        int groupIndex = 0;
                                        while (true) {
                                            if (groupIndex >= activeGroupCount) {
                                                group = null;
                                                break;
                                            }
                                            group = groups[groupIndex];
                                            if ("dynamiteLoader".equals(group.getName())) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                        if (group == null) {
                                            group = new ThreadGroup(threadGroup, "dynamiteLoader");
                                        }
                                        // Same pattern for threads: the first live thread named
                                        // GmsDynamite in the group is reused instead of starting
                                        // another.
                                        int activeCount = group.activeCount();
                                        Thread[] threads = new Thread[activeCount];
                                        group.enumerate(threads);
                                        while (true) {
                                            if (threadIndex >= activeCount) {
                                                thread = null;
                                                break;
                                            }
                                            thread = threads[threadIndex];
                                            if ("GmsDynamite".equals(thread.getName())) {
                                                break;
                                            }
                                            threadIndex++;
                                        }
                                        // A thread was found, so creation and logging are skipped.
                                        if (thread != null) {
                                            break resolved;
                                        }
                                    } catch (SecurityException e) {
                                        error = e;
                                        thread = null;
                                        break failed;
                                    }
                                    try {
                                        // A failed construction also leaves thread null, because
                                        // the scan loop ended without a match.
                                        thread = new DynamiteThread(group, "GmsDynamite");
                                    } catch (SecurityException e) {
                                        error = e;
                                        break failed;
                                    }
                                    try {
                                        // The new thread's context class loader is cleared before
                                        // it starts. If clearing or starting throws, the created
                                        // thread is still kept and stored below.
                                        thread.setContextClassLoader(null);
                                        thread.start();
                                        break resolved;
                                    } catch (SecurityException e) {
                                        error = e;
                                    }
                                }
                                // Capacity 39 is the length of the fixed prefix plus the message,
                                // so the builder never grows.
                                String message = error.getMessage();
                                int capacity = String.valueOf(message).length() + 39;
                                Log.w("DynamiteLoaderV2CL",
                                        new StringBuilder(capacity).append("Failed to enumerate thread/threadgroup ")
                                        .append(message).toString());
                            }
                        }
                    }
                    // Stored even when null; a null thread ends the lookup with a null loader,
                    // which the next call retries.
                    UpNextUi.dynamiteThread = thread;
                    if (thread == null) {
                        break lookup;
                    }
                }
                // Locks the thread object while reading the context class loader of
                // dynamiteThread, which now holds the same thread.
                synchronized (thread) {
                    try {
                        loader = UpNextUi.dynamiteThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        String message = e.getMessage();
                        // 41 is the length of this second fixed prefix, as with the first log
                        // message.
                        int capacity = String.valueOf(message).length() + 41;
                        Log.w("DynamiteLoaderV2CL",
                                new StringBuilder(capacity).append("Failed to get thread context classloader ").append(message)
                                .toString());
                    }
                }
            }
            // A null loader, from a failure or from a thread whose loader is still null, is stored
            // too; since only non-null values short-circuit the check above, the read is retried
            // on later calls.
            dynamiteClassLoader = loader;
        }
        return dynamiteClassLoader;
    }

    /**
     * Chooses an icon, tint and description from the download's concrete type, then draws a 16 box
     * with an optional progress ring and a 12 icon, tagged with the episode id. MissingValue draws
     * nothing, and a type matching no branch goes to WhenErrors.noBranchMatched.
     */
    public static final void DownloadStatusIcon(EpisodeDownload download, String episodeId, Composer composer, int changed) {
        composer.startRestartGroup(-1459063759);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects identity comparison (changedInstance) instead of equality
            // (changed) for the download argument.
            dirty = (((changed & 8) == 0 ? composer.changed(download) : composer.changedInstance(download)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(episodeId) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            DownloadIndicatorSpec spec;
            // Each branch opens and closes its own replace group, so each download state has a
            // distinct shape in the composition.
            if (download instanceof DownloadComplete) {
                composer.startReplaceGroup(414799928);
                ThemeState icon = DownloadIcons.downloadDoneIcon;
                // Icons are built lazily on first use and kept in static fields of other classes,
                // so later compositions reuse the built vector. Path coordinates are in the 24 x
                // 24 viewport given to the builder.
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.DownloadDone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    long black = ColorValues.BLACK;
                    SolidBrush brush = new SolidBrush(black);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new MoveTo(20.13F, 5.41F));
                    nodes.add(new RelativeLineTo(-1.41F, -1.41F));
                    nodes.add(new RelativeLineTo(-9.19F, 9.19F));
                    nodes.add(new RelativeLineTo(-4.25F, -4.24F));
                    nodes.add(new RelativeLineTo(-1.41F, 1.41F));
                    nodes.add(new RelativeLineTo(5.66F, 5.66F));
                    ClosePath close = ClosePath.INSTANCE;
                    nodes.add(close);
                    VectorBuilder.addPath(builder, nodes, 0, brush);
                    SolidBrush brush1 = new SolidBrush(black);
                    ArrayList nodes1 = new ArrayList<>(32);
                    nodes1.add(new MoveTo(5.0F, 18.0F));
                    nodes1.add(new RelativeHorizontalTo(14.0F));
                    nodes1.add(new RelativeVerticalTo(2.0F));
                    nodes1.add(new RelativeHorizontalTo(-14.0F));
                    nodes1.add(close);
                    VectorBuilder.addPath(builder, nodes1, 0, brush1);
                    icon = builder.build();
                    DownloadIcons.downloadDoneIcon = icon;
                }
                // The completed state takes its tint from the extra colors local rather than the
                // base theme colors.
                long tint = ((ExtraColors) composer.consume(ExtraColorsLocal.LOCAL)).downloaded;
                spec = new DownloadIndicatorSpec(icon, tint, "Downloaded", false, null);
                composer.endGroup(false);
            } else if (download instanceof DownloadInProgress) {
                composer.startReplaceGroup(414809154);
                ThemeState icon = DownloadIcons.downloadingIcon;
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.Downloading", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    long black = ColorValues.BLACK;
                    SolidBrush brush = new SolidBrush(black);
                    PathBuilder path = new PathBuilder(0);
                    path.moveTo(18.32F, 4.26F);
                    path.curveTo(16.84F, 3.05F, 15.01F, 2.25F, 13.0F, 2.05F);
                    path.verticalLineToRelative(2.02F);
                    path.curveToRelative(1.46F, 0.18F, 2.79F, 0.76F, 3.9F, 1.62F);
                    path.lineTo(18.32F, 4.26F);
                    path.close();
                    path.moveTo(19.93F, 11.0F);
                    path.horizontalLineToRelative(2.02F);
                    path.curveToRelative(-0.2F, -2.01F, -1.0F, -3.84F, -2.21F, -5.32F);
                    path.lineTo(18.31F, 7.1F);
                    path.curveTo(19.17F, 8.21F, 19.75F, 9.54F, 19.93F, 11.0F);
                    path.close();
                    path.moveTo(18.31F, 16.9F);
                    path.lineToRelative(1.43F, 1.43F);
                    path.curveToRelative(1.21F, -1.48F, 2.01F, -3.32F, 2.21F, -5.32F);
                    path.horizontalLineToRelative(-2.02F);
                    path.curveTo(19.75F, 14.46F, 19.17F, 15.79F, 18.31F, 16.9F);
                    path.close();
                    path.moveTo(13.0F, 19.93F);
                    path.verticalLineToRelative(2.02F);
                    path.curveToRelative(2.01F, -0.2F, 3.84F, -1.0F, 5.32F, -2.21F);
                    path.lineToRelative(-1.43F, -1.43F);
                    path.curveTo(15.79F, 19.17F, 14.46F, 19.75F, 13.0F, 19.93F);
                    path.close();
                    path.moveTo(13.0F, 12.0F);
                    path.verticalLineTo(7.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(5.0F);
                    path.horizontalLineTo(7.0F);
                    path.lineToRelative(5.0F, 5.0F);
                    path.lineToRelative(5.0F, -5.0F);
                    path.horizontalLineTo(13.0F);
                    path.close();
                    path.moveTo(11.0F, 19.93F);
                    path.verticalLineToRelative(2.02F);
                    path.curveToRelative(-5.05F, -0.5F, -9.0F, -4.76F, -9.0F, -9.95F);
                    path.reflectiveCurveToRelative(3.95F, -9.45F, 9.0F, -9.95F);
                    path.verticalLineToRelative(2.02F);
                    path.curveTo(7.05F, 4.56F, 4.0F, 7.92F, 4.0F, 12.0F);
                    path.reflectiveCurveTo(7.05F, 19.44F, 11.0F, 19.93F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, 0, brush);
                    icon = builder.build();
                    DownloadIcons.downloadingIcon = icon;
                }
                long tint = ((ExtraColors) composer.consume(ExtraColorsLocal.LOCAL)).downloading;
                int percent = ((DownloadInProgress) download).percent;
                String description = HashUtils.surround(percent, "Downloading ", "%");
                // Progress is a fraction: percent 45 gives 0.45F, which the progress ring reads
                // through its remembered provider.
                Float progress = percent / 100.0F;
                spec = new DownloadIndicatorSpec(icon, tint, description, true, progress);
                composer.endGroup(false);
            } else if (download instanceof DownloadPending) {
                composer.startReplaceGroup(414820447);
                ThemeState icon = ThrowableUtils.scheduleIcon;
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    long black = ColorValues.BLACK;
                    SolidBrush brush = new SolidBrush(black);
                    PathBuilder path = new PathBuilder(0);
                    path.moveTo(11.99F, 2.0F);
                    path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                    path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                    path.close();
                    path.moveTo(12.0F, 20.0F);
                    path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                    path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                    path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                    path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, 0, brush);
                    SolidBrush brush1 = new SolidBrush(black);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new MoveTo(12.5F, 7.0F));
                    nodes.add(new HorizontalTo(11.0F));
                    nodes.add(new RelativeVerticalTo(6.0F));
                    nodes.add(new RelativeLineTo(5.25F, 3.15F));
                    nodes.add(new RelativeLineTo(0.75F, -1.23F));
                    nodes.add(new RelativeLineTo(-4.5F, -2.67F));
                    nodes.add(ClosePath.INSTANCE);
                    VectorBuilder.addPath(builder, nodes, 0, brush1);
                    icon = builder.build();
                    ThrowableUtils.scheduleIcon = icon;
                }
                // The pending state uses onSurfaceVariant with no progress ring.
                long tint = ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).onSurfaceVariant;
                spec = new DownloadIndicatorSpec(icon, tint, "Queued for download", false, null);
                composer.endGroup(false);
            } else if (download instanceof DownloadFailed) {
                composer.startReplaceGroup(414829665);
                ThemeState icon = UiFunctions.cloudOffIcon;
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.CloudOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    long black = ColorValues.BLACK;
                    SolidBrush brush = new SolidBrush(black);
                    PathBuilder path = new PathBuilder(0);
                    path.moveTo(19.35F, 10.04F);
                    path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                    path.curveToRelative(-1.48F, 0.0F, -2.85F, 0.43F, -4.01F, 1.17F);
                    path.lineToRelative(1.46F, 1.46F);
                    path.curveTo(10.21F, 6.23F, 11.08F, 6.0F, 12.0F, 6.0F);
                    path.curveToRelative(3.04F, 0.0F, 5.5F, 2.46F, 5.5F, 5.5F);
                    path.verticalLineToRelative(0.5F);
                    path.horizontalLineTo(19.0F);
                    path.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                    path.curveToRelative(0.0F, 1.13F, -0.64F, 2.11F, -1.56F, 2.62F);
                    path.lineToRelative(1.45F, 1.45F);
                    path.curveTo(23.16F, 18.16F, 24.0F, 16.68F, 24.0F, 15.0F);
                    path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                    path.close();
                    path.moveTo(3.0F, 5.27F);
                    path.lineToRelative(2.75F, 2.74F);
                    path.curveTo(2.56F, 8.15F, 0.0F, 10.77F, 0.0F, 14.0F);
                    path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                    path.horizontalLineToRelative(11.73F);
                    path.lineToRelative(2.0F, 2.0F);
                    path.lineTo(21.0F, 20.73F);
                    path.lineTo(4.27F, 4.0F);
                    path.lineTo(3.0F, 5.27F);
                    path.close();
                    path.moveTo(7.73F, 10.0F);
                    path.lineToRelative(8.0F, 8.0F);
                    path.horizontalLineTo(6.0F);
                    path.curveToRelative(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
                    path.reflectiveCurveToRelative(1.79F, -4.0F, 4.0F, -4.0F);
                    path.horizontalLineToRelative(1.73F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, 0, brush);
                    icon = builder.build();
                    UiFunctions.cloudOffIcon = icon;
                }
                long tint = ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).error;
                String message = ((DownloadFailed) download).message;
                // A null failure message falls back to the generic text, so the icon always has a
                // description.
                String description = message == null ? "Download failed" : message;
                spec = new DownloadIndicatorSpec(icon, tint, description, false, null);
                composer.endGroup(false);
            } else {
                // Only MissingValue reaches a null spec; any other unmatched type is reported
                // through WhenErrors.noBranchMatched before drawing.
                if (!KtHelpers.areEqual(download, MissingValue.INSTANCE)) {
                    composer.startReplaceGroup(414798840);
                    composer.endGroup(false);
                    WhenErrors.noBranchMatched();
                    return;
                }
                composer.startReplaceGroup(-24909875);
                composer.endGroup(false);
                spec = null;
            }
            // With no spec the function ends its restart group here and returns, because the
            // normal end at the bottom is skipped; this restart block is built with 0 as its last
            // argument, the normal one with 1.
            if (spec == null) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new DownloadIndicatorRestart(download, episodeId, changed, 0);
                    return;
                }
                return;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiFunctions.spacer(composer, SizeModifiers.width(base, 8.0F));
            // The tag embeds episodeId, so each row's indicator can be found separately.
            Modifier boxModifier = CursorUtils.testTag(SizeModifiers.size(base, 16.0F), "episode_download_indicator_" + episodeId);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils.recordIfChanged(NodeOps.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeOps.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeOps.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeOps.SET_MODIFIER, composer, materialized);
            // Only the in-progress spec has showProgress true and a non-null progress, so the ring
            // appears only while downloading.
            if (spec.showProgress && spec.progress != null) {
                composer.startReplaceGroup(-1291608076);
                Modifier progressModifier = SizeModifiers.size(base, 16.0F);
                long tint = spec.tint;
                long trackColor = ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).surfaceVariant;
                // rememberedValue returns the next stored slot in call order, so remember calls
                // must run in the same order on every composition; EMPTY marks a slot never
                // written. The provider lambda is rebuilt only when spec compares as changed.
                boolean specChanged = composer.changed(spec);
                Object progressProvider = composer.rememberedValue();
                if (specChanged || progressProvider == ComposerSentinel.EMPTY) {
                    progressProvider = new RowValueLambda(15, spec);
                    composer.updateRememberedValue(progressProvider);
                }
                ProgressIndicators.circularProgress((Function0) progressProvider, progressModifier, tint, 1.5F, trackColor, 0, 0.0F, composer, 3120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1291318505);
                composer.endGroup(false);
            }
            ThemeState icon = spec.icon;
            String description = spec.description;
            long tint = spec.tint;
            // Drawn after the ring, so inside the centered box the 12 icon sits on top of the 16
            // ring.
            IconViews.icon(icon, description, SizeModifiers.size(base, 12.0F), tint, composer, 384, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DownloadIndicatorRestart(download, episodeId, changed, 1);
        }
    }

    /**
     * Draws a 44 box with a 22 drag-handle icon tinted onSurfaceVariant; the caller's modifier
     * starts the chain, so whatever it adds applies to the whole box.
     */
    public static final void DragHandle(Modifier modifier, String episodeId, Composer composer, int changed) {
        composer.startRestartGroup(234741049);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(episodeId) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The tag embeds episodeId so each row's handle can be found separately.
            Modifier boxModifier = CursorUtils.testTag(SizeModifiers.size(modifier, 44.0F), "up_next_drag_" + episodeId);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils.recordIfChanged(NodeOps.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeOps.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeOps.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeOps.SET_MODIFIER, composer, materialized);
            ThemeState icon = EffectHelpers.dragHandleIcon;
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.DragHandle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.FILL_TYPE;
                SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                PathBuilder path = new PathBuilder(0);
                path.moveTo(20.0F, 9.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(16.0F);
                path.verticalLineTo(9.0F);
                path.close();
                path.moveTo(4.0F, 15.0F);
                path.horizontalLineToRelative(16.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineTo(15.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, brush);
                icon = builder.build();
                EffectHelpers.dragHandleIcon = icon;
            }
            long tint = ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).onSurfaceVariant;
            // The icon has a null content description.
            IconViews.icon(icon, null, SizeModifiers.size(EmptyModifier.INSTANCE, 22.0F), tint, composer, 432, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierTextRestart(modifier, episodeId, changed, 19);
        }
    }

    /**
     * Draws artwork in a box clipped to corners of radius 8 with surfaceContainer behind it: the
     * remote image fills the box when imageUrl is non-null, otherwise a placeholder icon tinted
     * onSurfaceVariant is shown.
     */
    public static final void TextOrPlaceholder(String imageUrl, String description, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(896702189);
        // Only the first two arguments are compared; the modifier's slot comes from changed alone.
        int dirty = (composer.changed(imageUrl) ? 4 : 2) | changed | (composer.changed(description) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier clipped = DisplayHelpers.clip(modifier, Shapes.rounded(8.0F));
            LocalKey colorsLocal = ColorsLocal.LOCAL;
            Modifier boxModifier = Backgrounds.background(clipped, ((ThemeColors) composer.consume(colorsLocal)).surfaceContainer, ButtonHelpers.RECTANGLE);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils.recordIfChanged(NodeOps.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeOps.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeOps.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeOps.SET_MODIFIER, composer, materialized);
            if (imageUrl != null) {
                composer.startReplaceGroup(1421178077);
                // dirty & 0x70 and dirty & 0xe pass the description and url slots straight
                // through, since they hold the same positions in remoteImage's parameters.
                LayoutHelpers.remoteImage(imageUrl, description, SizeModifiers.FILL_MAX_SIZE, composer, dirty & 0x70 | (dirty & 0xe | 0x180180));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1421402207);
                IconViews.icon(MiscFactories.placeholderIcon(), null, null, ((ThemeColors) composer.consume(colorsLocal)).onSurfaceVariant, composer, 48, 4);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ArtworkRestart(imageUrl, description, modifier, changed, 1);
        }
    }

    /**
     * Builds one library episode row: a clickable row holding a weighted column (meta line with
     * download status, title, optional plain-text summary) and a play-state button at the end.
     */
    public static final void EpisodeRow(Episode episode, Function0 onClick, Function0 onPlay, EpisodeDownload download, String sourceLabel,
            Composer composer, int changed, int defaults) {
        String episodeDescription = episode.description;
        PlayState playState = episode.playState;
        String episodeId = episode.id;
        // getClass() throws NullPointerException at once for a null callback, before any
        // composition work.
        onClick.getClass();
        onPlay.getClass();
        composer.startRestartGroup(1367878838);
        int dirty = changed | (composer.changedInstance(episode) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onPlay) ? 256 : 128);
        // Bits of defaults mark omitted arguments: 8 for download and 0x10 for sourceLabel. An
        // omitted argument's slot gets a fixed value instead of a comparison, and its value is
        // replaced inside the body.
        int downloadDefault = defaults & 8;
        int dirty2;
        EpisodeDownload downloadValue;
        if (downloadDefault != 0) {
            // 0xc00 fills slot 3 with a fixed pattern when download is omitted; 0x6000 does the
            // same for slot 4 when the label is omitted.
            dirty2 = dirty | 0xc00;
            downloadValue = download;
        } else {
            downloadValue = download;
            dirty2 = dirty | (composer.changed(download) ? 2048 : 1024);
        }
        int labelDefault = defaults & 0x10;
        int dirty3;
        String labelValue;
        if (labelDefault != 0) {
            dirty3 = dirty2 | 0x6000;
            labelValue = sourceLabel;
        } else {
            labelValue = sourceLabel;
            dirty3 = dirty2 | (composer.changed(sourceLabel) ? 16384 : 8192);
        }
        // 0x2493 covers bit 0 and the low bit of slots 0 to 4; 9362 (0x2492) is the pattern where
        // all five read as same.
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
            // Defaults are resolved only in the executing branch: an omitted download becomes
            // MissingValue, which DownloadStatusIcon draws as nothing, and an omitted label
            // becomes null.
            downloadValue = downloadDefault != 0 ? MissingValue.INSTANCE : downloadValue;
            if (labelDefault != 0) {
                labelValue = null;
            }
            // PlayState.Missing is the state PlayActionButton shows as Played; here it dims the
            // title.
            boolean played = playState instanceof PlayState.Missing;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = LayoutHelpers.padding(Clickables.clickable(CursorUtils.testTag(SizeModifiers.fillMaxWidth(base, 1.0F), "episode_row_" + episodeId), false, null, onClick, 15), 16.0F, 12.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = Arrangements.START;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            ComposeUtils.recordIfChanged(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setLocals = NodeOps.SET_LOCALS;
            ComposeUtils.recordIfChanged(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeOps.SET_KEY_HASH;
            ComposeUtils.recordIfChanged(setKeyHash, composer, keyHashValue);
            KeyHashApplier applyKeyHash = NodeOps.APPLY_KEY_HASH;
            ComposeUtils.recordEffect(composer, applyKeyHash);
            NodeUpdater setModifier = NodeOps.SET_MODIFIER;
            ComposeUtils.recordIfChanged(setModifier, composer, materialized);
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            LayoutWeight weight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = NodeHelpers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.recordIfChanged(setLocals, composer, columnLocals);
            ComposeShortcuts.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUtils.recordIfChanged(setModifier, composer, columnModifier);
            // A nested row puts the weighted meta text and the download icon on one line.
            RowPolicy metaPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
            int metaKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap metaLocals = composer.currentLocalMap();
            Modifier metaModifier = NodeHelpers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(setMeasurePolicy, composer, metaPolicy);
            ComposeUtils.recordIfChanged(setLocals, composer, metaLocals);
            ComposeShortcuts.setKeyHash(metaKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUtils.recordIfChanged(setModifier, composer, metaModifier);
            Instant publishedAt = episode.publishedAt;
            String dateText;
            // Relative date in the system zone, counted in calendar days, not 24-hour spans:
            // published yesterday at 23:59 and viewed today at 00:01 gives "Yesterday". A gap of
            // zero or less (same day or future) gives "Today", 2 to 6 gives "N days ago", older
            // dates use SAME_YEAR within the current year and FULL otherwise.
            if (publishedAt != null) {
                DateTimeFormatter sameYearFormat = DateFormats.SAME_YEAR;
                Instant instant = Instant.now();
                instant.getClass();
                ZoneId zone = ZoneId.systemDefault();
                zone.getClass();
                LocalDate today = instant.atZone(zone).toLocalDate();
                LocalDate publishedDate = publishedAt.atZone(zone).toLocalDate();
                long daysAgo = today.toEpochDay() - publishedDate.toEpochDay();
                if (daysAgo <= 0L) {
                    dateText = "Today";
                } else if (daysAgo == 1L) {
                    dateText = "Yesterday";
                } else if (daysAgo < 7L) {
                    dateText = daysAgo + " days ago";
                } else if (publishedDate.getYear() == today.getYear()) {
                    dateText = publishedAt.atZone(zone).format(DateFormats.SAME_YEAR);
                    dateText.getClass();
                } else {
                    dateText = publishedAt.atZone(zone).format(DateFormats.FULL);
                    dateText.getClass();
                }
            } else {
                dateText = null;
            }
            Number duration = episode.duration;
            // The duration is passed straight to formatSeconds, while EpisodeDetails first divides
            // its durationMs by 1000.
            String durationText = duration != null ? DisplayHelpers.formatSeconds(duration.longValue()) : null;
            // Nulls are dropped before joining with a middle dot, and a blank label counts as
            // absent. Example: label "Feed", date "Yesterday" and no duration give "Feed ·
            // Yesterday".
            String metaText = CollectionHelpers.joinToString(ListHelpers.listOfNotNull(new String[]{labelValue != null && !StringChecks.isBlank(labelValue) ? labelValue : null, dateText, durationText}), " \u00b7 ", null,
                    null, null, 62);
            LocalKey typographyLocal = TypographyLocal.LOCAL;
            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
            LocalKey colorsLocal = ColorsLocal.LOCAL;
            long metaColor = ((ThemeColors) composer.consume(colorsLocal)).onSurfaceVariant;
            float fullWeight = 1.0F;
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            TextViews.text(metaText, new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, false), metaColor, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, bodyStyle, composer, 0, 0, 131064);
            // dirty3 >> 9 & 0xe moves download's slot (fourth parameter, bits 10-12) into the
            // first slot; downloadValue may already be MissingValue when the argument was omitted.
            DownloadStatusIcon(downloadValue, episodeId, composer, dirty3 >> 9 & 0xe);
            // Closes the meta row.
            composer.endGroup(true);
            UiFunctions.spacer(composer, SizeModifiers.height(base, 4.0F));
            String title = episode.title;
            // A blank title is replaced so the row never shows an empty heading.
            if (StringChecks.isBlank(title)) {
                title = "Untitled episode";
            }
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
            long titleColor;
            // Played episodes show the title at half alpha; each color choice has its own replace
            // group.
            if (played) {
                composer.startReplaceGroup(-550121556);
                titleColor = ColorValues.withAlpha(0.5F, ((ThemeColors) composer.consume(colorsLocal)).onSurface);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-550015009);
                titleColor = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
                composer.endGroup(false);
            }
            TextViews.text(title, null, titleColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110586);
            // The HTML-to-text conversion is remembered and redone only when the description
            // string changes, not on every recomposition.
            boolean descriptionChanged = composer.changed(episodeDescription);
            Object rememberedSummary = composer.rememberedValue();
            if (descriptionChanged || rememberedSummary == ComposerSentinel.EMPTY) {
                rememberedSummary = HtmlText.toPlainText(episodeDescription);
                composer.updateRememberedValue(rememberedSummary);
            }
            String summary = (String) rememberedSummary;
            if (!StringChecks.isBlank(summary)) {
                composer.startReplaceGroup(-549543158);
                UiFunctions.spacer(composer, SizeModifiers.height(base, 4.0F));
                TextStyle summaryStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                TextViews.text(summary, null, ((ThemeColors) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        summaryStyle, composer, 0, 24960, 110586);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-549197198);
                composer.endGroup(false);
            }
            // Closes the column; the spacer and button below follow it inside the outer row.
            composer.endGroup(true);
            UiFunctions.spacer(composer, SizeModifiers.width(base, 12.0F));
            // dirty3 >> 3 & 0x70 moves onPlay's slot (third parameter) into the second slot, where
            // PlayActionButton takes onClick.
            PlayActionButton(playState, onPlay, episodeId, composer, dirty3 >> 3 & 0x70);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the resolved download and label with the original defaults bits,
            // so a re-run resolves omitted values the same way.
            scope.block = new EpisodeRowRestart(episode, onClick, onPlay, downloadValue, labelValue, changed, defaults);
        }
    }

    /**
     * Builds a FontResource from a resource id and weight with a new, empty FontVariations.
     */
    public static FontResource createScrollState(int resId, FontWeightValue weight) {
        return new FontResource(resId, weight, new FontVariations());
    }

    /**
     * Provides a pinnable item for one list position to content: the item is remembered per key
     * and pinnedList, its index is refreshed on each composition, and its parent is whatever an
     * enclosing provider of the same local supplied.
     */
    public static final void ProvideState(Object key, int index, PinnedItemList pinnedList, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(872548579);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(pinnedList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // A new item is created only when key or pinnedList changes; otherwise the same
            // instance keeps its pin count across recompositions.
            boolean itemChanged = composer.changed(key) | composer.changed(pinnedList);
            Object rememberedItem = composer.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            if (itemChanged || rememberedItem == empty) {
                rememberedItem = new PinnableItem(key, pinnedList);
                composer.updateRememberedValue(rememberedItem);
            }
            PinnableItem item = (PinnableItem) rememberedItem;
            // Written on every composition because a keyed item can move to another position
            // without being recreated.
            item.index = index;
            MutableValue parentState = item.parentState;
            ProvidableLocal pinnableLocal = PinnableLocals.LOCAL;
            // The parent is the item provided by an enclosing ProvideState, or the local's default
            // when there is none.
            PinnableItem parent = (PinnableItem) composer.consume(pinnableLocal);
            SnapshotRef snapshot = SnapshotHelpers.current();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // The parent update runs with the current snapshot made current and its read observer
            // saved; finally restores the previous state even if release or pin throws.
            SnapshotRef previous = SnapshotHelpers.makeCurrent(snapshot);
            try {
                // Compared by identity; an unchanged parent means no pin work at all.
                if (parent != (PinnableItem) parentState.getValue()) {
                    parentState.setValue(parent);
                    // Only a pinned item moves its pin: the old parent handle is released and the
                    // new parent pinned, so a parent stays pinned exactly while a pinned child
                    // points at it.
                    if (item.pinCount > 0) {
                        PinnableItem oldParent = item.parentHandle;
                        if (oldParent != null) {
                            oldParent.release();
                        }
                        if (parent != null) {
                            parent.pin();
                        } else {
                            parent = null;
                        }
                        item.parentHandle = parent;
                    }
                }
            } finally {
                SnapshotHelpers.restore(snapshot, previous, readObserver);
            }
            boolean disposerChanged = composer.changed(item);
            Object rememberedDisposer = composer.rememberedValue();
            if (disposerChanged || rememberedDisposer == empty) {
                rememberedDisposer = new PinnableDisposer(27, item);
                composer.updateRememberedValue(rememberedDisposer);
            }
            // Registers the remembered disposer as an effect keyed on item; the disposer is
            // rebuilt when item changes.
            EffectHelpers.disposableEffect(item, (Function1) rememberedDisposer, composer);
            // dirty >> 6 & 0x70 moves content's slot (fourth parameter) into the second slot of
            // provide, where the content argument sits.
            LocalProviders.provide(pinnableLocal.provides(item), content, composer, dirty >> 6 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProviderRestart(key, index, pinnedList, content, changed);
        }
    }

    /**
     * Draws a 44 box holding one action chip chosen by play state: Timed gets a progress ring plus
     * a Resume chip, Missing a Played chip, NotStarted a Play chip; any other state goes to
     * WhenErrors.noBranchMatched without drawing.
     */
    public static final void PlayActionButton(PlayState state, Function0 onClick, String episodeId, Composer composer, int changed) {
        composer.startRestartGroup(1710967834);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects identity comparison for state, as in DownloadStatusIcon.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(episodeId) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier boxModifier = CursorUtils.testTag(SizeModifiers.size(base, 44.0F), "episode_play_" + episodeId);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils.recordIfChanged(NodeOps.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeOps.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeOps.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeOps.SET_MODIFIER, composer, materialized);
            if (state instanceof PlayState.Timed) {
                composer.startReplaceGroup(-1336795976);
                Modifier progressModifier = SizeModifiers.size(base, 44.0F);
                long progressColor = ((ExtraColors) composer.consume(ExtraColorsLocal.LOCAL)).progress;
                LocalKey colorsLocal = ColorsLocal.LOCAL;
                long trackColor = ((ThemeColors) composer.consume(colorsLocal)).surfaceVariant;
                // True when the state slot reads changed (4), or when the slot uses identity
                // comparison (bit 8) and the instance differs.
                int stateChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
                Object progressProvider = composer.rememberedValue();
                if (stateChanged != 0 || progressProvider == ComposerSentinel.EMPTY) {
                    // The lambda reads progress from state when the ring draws; it is rebuilt only
                    // when state changes.
                    progressProvider = new RowValueLambda(16, state);
                    composer.updateRememberedValue(progressProvider);
                }
                ProgressIndicators.circularProgress((Function0) progressProvider, progressModifier, progressColor, 2.0F, trackColor, 0, 0.0F, composer, 3120);
                // dirty << 9 & 0xe000 moves onClick's slot (second parameter) into ActionChip's
                // fifth slot; 0xc00 fills the label slot with a fixed pattern, and every call here
                // passes a literal label.
                ActionChip(((ThemeColors) composer.consume(colorsLocal)).primary, PlayIcons.play(), ((ThemeColors) composer.consume(colorsLocal)).onPrimary, "Resume", onClick, composer, dirty << 9 & 0xe000 | 0xc00);
                composer.endGroup(false);
            } else if (state.equals(PlayState.Missing.INSTANCE)) {
                composer.startReplaceGroup(-1336083844);
                ActionChip(((ThemeColors) composer.consume(ColorsLocal.LOCAL)).surfaceVariant, Clickables.playedIcon(), ((ExtraColors) composer.consume(ExtraColorsLocal.LOCAL)).played, "Played", onClick, composer, dirty << 9 & 0xe000 | 0xc00);
                composer.endGroup(false);
            } else {
                if (!state.equals(PlayState.NotStarted.INSTANCE)) {
                    composer.startReplaceGroup(926707830);
                    composer.endGroup(false);
                    WhenErrors.noBranchMatched();
                    return;
                }
                composer.startReplaceGroup(-1335713890);
                LocalKey colorsLocal = ColorsLocal.LOCAL;
                ActionChip(((ThemeColors) composer.consume(colorsLocal)).primary, PlayIcons.play(), ((ThemeColors) composer.consume(colorsLocal)).onPrimary, "Play", onClick, composer, dirty << 9 & 0xe000 | 0xc00);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlayButtonRestart(changed, 8, state, onClick, episodeId);
        }
    }

    /**
     * A 36 circular clickable chip: the clip is applied before the background, so the fill is
     * drawn as a circle. The 22 icon uses label as its content description.
     */
    public static final void ActionChip(long background, ThemeState icon, long tint, String label, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-184416469);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(background) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(tint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier chipModifier = Clickables.clickable(Backgrounds.background(DisplayHelpers.clip(SizeModifiers.size(base, 36.0F), Shapes.CIRCLE), background, ButtonHelpers.RECTANGLE), false, null, onClick, 15);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, chipModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils.recordIfChanged(NodeOps.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeOps.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeOps.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeOps.SET_MODIFIER, composer, materialized);
            // Remaps slots for the icon call: icon (slot 1) to slot 0, label (slot 3) to slot 1,
            // tint (slot 2) to slot 3, and 0x180 fills slot 2 for the fixed modifier.
            IconViews.icon(icon, label, SizeModifiers.size(base, 22.0F), tint, composer, dirty >> 3 & 0xe | 0x180 | dirty >> 6 & 0x70 | dirty << 3 & 0x1c00, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionChipRestart(background, icon, tint, label, onClick, changed);
        }
    }

    /**
     * Fills in defaults for omitted slots, remembers an insets holder and a modifier that consumes
     * those insets, and draws a surface whose content lambda arranges top bar, content, snackbar,
     * floating button and bottom bar.
     */
    public static final void AppScaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, InsetsValue insets, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1211482744);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bits: 2 top bar, 4 bottom bar, 8 snackbar, 0x100 insets. An omitted argument
        // gets a fixed slot value such as 0x30 instead of a comparison.
        int topBarDefault = defaults & 2;
        Function2 topBarValue;
        if (topBarDefault != 0) {
            dirty |= 0x30;
            topBarValue = topBar;
        } else if ((changed & 0x30) == 0) {
            topBarValue = topBar;
            dirty |= composer.changedInstance(topBar) ? 32 : 16;
        } else {
            topBarValue = topBar;
        }
        int bottomBarDefault = defaults & 4;
        Function2 bottomBarValue;
        if (bottomBarDefault != 0) {
            dirty |= 0x180;
            bottomBarValue = bottomBar;
        } else if ((changed & 0x180) == 0) {
            bottomBarValue = bottomBar;
            dirty |= composer.changedInstance(bottomBar) ? 256 : 128;
        } else {
            bottomBarValue = bottomBar;
        }
        int snackbarDefault = defaults & 8;
        Function2 snackbarValue;
        if (snackbarDefault != 0) {
            dirty |= 0xc00;
            snackbarValue = snackbarHost;
        } else if ((changed & 0xc00) == 0) {
            snackbarValue = snackbarHost;
            dirty |= composer.changedInstance(snackbarHost) ? 2048 : 1024;
        } else {
            snackbarValue = snackbarHost;
        }
        // The fab and fabPosition slots get a fixed pattern; when the caller left them empty,
        // containerColor (0x80000) and contentColor (0x400000) are marked same. None of the four
        // is compared.
        int dirty2 = 0x36000 | dirty;
        if ((0x180000 & changed) == 0) {
            dirty2 = 0xb6000 | dirty;
        }
        if ((0xc00000 & changed) == 0) {
            dirty2 |= 0x400000;
        }
        InsetsValue insetsValue;
        if ((changed & 0x6000000) == 0) {
            int insetsBits;
            // Insets are compared only when supplied; omitted insets are marked same (33554432)
            // and replaced with the default further down.
            if ((defaults & 0x100) == 0) {
                insetsValue = insets;
                if (composer.changed(insets)) {
                    insetsBits = 67108864;
                } else {
                    insetsBits = 33554432;
                }
            } else {
                insetsValue = insets;
                insetsBits = 33554432;
            }
            dirty2 |= insetsBits;
        } else {
            insetsValue = insets;
        }
        if ((0x30000000 & changed) == 0) {
            // Content is compared by instance, the only slot in the upper range that is checked.
            dirty2 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean unchanged = false;
        Function2 finalBottomBar;
        int finalFabPosition;
        Function2 finalSnackbar;
        Function2 finalFab;
        // 0x12492493 covers bit 0 and the low bit of all ten slots; 306783378 (0x12492492) is the
        // pattern where every slot reads same.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x12492493) != 306783378)) {
            composer.startDefaults();
            int dirty3;
            Function2 fabValue;
            // Bit 0 of changed with valid defaults means the defaults group is reused: argument
            // values are kept and their slots masked out of dirty.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xfe07ffff clears bits 19-24, the two color slots; 0xf007ffff also clears bits
                // 25-27, the insets slot, when insets were defaulted.
                dirty3 = (defaults & 0x100) != 0 ? dirty2 & 0xf007ffff : dirty2 & 0xfe07ffff;
                fabValue = floatingActionButton;
            } else {
                topBarValue = topBarDefault != 0 ? ScaffoldDefaults.TOP_BAR : topBarValue;
                bottomBarValue = bottomBarDefault != 0 ? ScaffoldDefaults.BOTTOM_BAR : bottomBarValue;
                snackbarValue = snackbarDefault != 0 ? ScaffoldDefaults.SNACKBAR : snackbarValue;
                fabValue = ScaffoldDefaults.FAB;
                // In this path the container color comes from the theme background and the content
                // color is derived from it.
                containerColor = ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).background;
                contentColor = ColorsLocal.contentColorFor(containerColor, composer);
                dirty3 = dirty2 & 0xfe07ffff;
                if ((defaults & 0x100) != 0) {
                    WeakHashMap cache = InsetsHolders.CACHE;
                    AndroidInsets systemBars = InsetsAccess.current(composer).systemBars;
                    AndroidInsets displayCutout = InsetsAccess.current(composer).displayCutout;
                    // Omitted insets become the union of the system bars and the display cutout.
                    insetsValue = new UnionInsets(systemBars, displayCutout);
                    dirty3 = dirty2 & 0xf007ffff;
                }
                fabPosition = 2;
            }
            composer.endDefaults();
            // After the XOR, a value above 67108864 means the insets slot was neither known-same
            // nor known-changed, so insets are compared; a slot reading changed (67108864) forces
            // a new holder without comparing.
            int insetsBits = 0xe000000 & dirty3 ^ 0x6000000;
            int insetsChanged = insetsBits > 67108864 && composer.changed(insetsValue) || (dirty3 & 0x6000000) == 67108864 ? 1 : 0;
            Object rememberedHolder = composer.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            if (insetsChanged != 0 || rememberedHolder == empty) {
                // The holder is recreated when insets change and is handed to both the consuming
                // modifier and the content lambda, so both see the same instance.
                rememberedHolder = new MutableInsetsHolder(insetsValue);
                composer.updateRememberedValue(rememberedHolder);
            }
            MutableInsetsHolder holder = (MutableInsetsHolder) rememberedHolder;
            // The consumer is rebuilt when the holder is a new instance or insets changed, by the
            // same test as above.
            boolean consumerChanged = composer.changed(holder) | (insetsBits > 67108864 && composer.changed(insetsValue) || (dirty3 & 0x6000000) == 67108864 ? true : unchanged);
            Object rememberedConsumer = composer.rememberedValue();
            if (consumerChanged || rememberedConsumer == empty) {
                rememberedConsumer = new InsetsConsumer(23, holder, insetsValue);
                composer.updateRememberedValue(rememberedConsumer);
            }
            // The assignments inside the argument list record the values the restart block below
            // passes back in.
            Surfaces.surface(LambdaFactory.modifierWith(modifier, (Function1) rememberedConsumer), null, containerColor, contentColor, 0.0F, 0.0F,
                    LambdaFactory.rememberLambda(848889571, new ScaffoldContent(finalFabPosition = fabPosition, topBarValue, content, finalSnackbar = snackbarValue, finalFab = fabValue, holder, finalBottomBar = bottomBarValue), composer), composer, 12582912,
                    114);
        } else {
            // On skip, the restart values fall back to the arguments as passed.
            composer.skipToGroupEnd();
            finalFabPosition = fabPosition;
            finalBottomBar = bottomBarValue;
            finalSnackbar = snackbarValue;
            finalFab = floatingActionButton;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScaffoldRestart(modifier, topBarValue, finalBottomBar, finalSnackbar, finalFab, finalFabPosition, containerColor, contentColor, insetsValue, content, changed, defaults);
        }
    }

    /**
     * Measures the scaffold parts through subcomposition: each slot is wrapped in a remembered
     * composable lambda, and one measure policy holding all wrappers, the insets and the placement
     * object is remembered and handed to Subcompose.layout.
     */
    public static final void ActionMenu(int fabPosition, Function2 topBar, ComposableLambda content, Function2 snackbarHost,
            Function2 floatingActionButton, InsetsValue insets, Function2 bottomBar, Composer composer, int changed) {
        composer.startRestartGroup(-280287501);
        // All seven arguments are compared and OR-ed onto changed; fabPosition uses changedInt.
        int dirty = changed | (composer.changedInt(fabPosition) ? 4 : 2) | (composer.changedInstance(topBar) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128) | (composer.changedInstance(snackbarHost) ? 2048 : 1024)
                | (composer.changedInstance(floatingActionButton) ? 16384 : 8192) | (composer.changed(insets) ? 131072 : 65536) | (composer.changedInstance(bottomBar) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object rememberedPlacement = composer.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            // The placement object is created once for this position in the composition and shared
            // by the content wrapper and the policy.
            if (rememberedPlacement == empty) {
                rememberedPlacement = new ScaffoldPlacement();
                composer.updateRememberedValue(rememberedPlacement);
            }
            ScaffoldPlacement placement = (ScaffoldPlacement) rememberedPlacement;
            // (dirty & 0x70) == 32 reads the top bar slot as changed; only then, or on first
            // composition, is a new wrapper made. An unchanged argument keeps its old wrapper, so
            // the policy below sees the same instance.
            int topBarChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedTopBar = composer.rememberedValue();
            if (topBarChanged != 0 || rememberedTopBar == empty) {
                SlotContent slot = new SlotContent(5, topBar);
                rememberedTopBar = new ComposableLambda(slot, true, 605195056);
                composer.updateRememberedValue(rememberedTopBar);
            }
            Function2 topBarSlot = (Function2) rememberedTopBar;
            int snackbarChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedSnackbar = composer.rememberedValue();
            if (snackbarChanged != 0 || rememberedSnackbar == empty) {
                SlotContent slot = new SlotContent(4, snackbarHost);
                rememberedSnackbar = new ComposableLambda(slot, true, 418899191);
                composer.updateRememberedValue(rememberedSnackbar);
            }
            Function2 snackbarSlot = (Function2) rememberedSnackbar;
            int fabChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object rememberedFab = composer.rememberedValue();
            if (fabChanged != 0 || rememberedFab == empty) {
                SlotContent slot = new SlotContent(3, floatingActionButton);
                rememberedFab = new ComposableLambda(slot, true, 338600263);
                composer.updateRememberedValue(rememberedFab);
            }
            Function2 fabSlot = (Function2) rememberedFab;
            int contentChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged != 0 || rememberedContent == empty) {
                // The content wrapper is built from content and the shared placement object.
                ContentWithPadding withPadding = new ContentWithPadding(content, placement);
                rememberedContent = new ComposableLambda(withPadding, true, -1776388365);
                composer.updateRememberedValue(rememberedContent);
            }
            Function2 contentSlot = (Function2) rememberedContent;
            int bottomBarChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object rememberedBottomBar = composer.rememberedValue();
            if (bottomBarChanged != 0 || rememberedBottomBar == empty) {
                SlotContent slot = new SlotContent(2, bottomBar);
                rememberedBottomBar = new ComposableLambda(slot, true, -1731662488);
                composer.updateRememberedValue(rememberedBottomBar);
            }
            Function2 bottomBarSlot = (Function2) rememberedBottomBar;
            // The policy is rebuilt when insets changed (slot 5 reads 131072), fabPosition changed
            // (slot 0 reads 4), or any wrapper is a new instance.
            boolean policyChanged = (dirty & 0x70000) == 131072 | composer.changed(topBarSlot) | composer.changed(snackbarSlot) | composer.changed(fabSlot) | (dirty & 0xe) == 4 | composer.changed(bottomBarSlot)
                    | composer.changed(contentSlot);
            Object rememberedPolicy = composer.rememberedValue();
            if (policyChanged || rememberedPolicy == empty) {
                ScaffoldMeasurePolicy policy = new ScaffoldMeasurePolicy(insets, topBarSlot, snackbarSlot, fabSlot, fabPosition, bottomBarSlot, placement, contentSlot);
                composer.updateRememberedValue(policy);
                rememberedPolicy = policy;
            }
            Subcompose.layout(null, (Function2) rememberedPolicy, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionMenuRestart(fabPosition, topBar, content, snackbarHost, floatingActionButton, insets, bottomBar, changed);
        }
    }

    /**
     * Lays out content in a node whose measure policy is the fixed EMPTY_BOX policy, remembered
     * once; only the modifier is compared.
     */
    public static final void EmptyStateLabel(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1854833411);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedPolicy = composer.rememberedValue();
            if (rememberedPolicy == ComposerSentinel.EMPTY) {
                rememberedPolicy = Policies.EMPTY_BOX;
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy policy = (MeasurePolicy) rememberedPolicy;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeOps.SET_MEASURE_POLICY, composer, policy);
            ComposeUtils.recordIfChanged(NodeOps.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeOps.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeOps.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeOps.SET_MODIFIER, composer, materialized);
            ComposeShortcuts.contentAndEnd(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PairRestart(modifier, content, changed, 12);
        }
    }

    /**
     * Draws the background behind a swiping row: color and label by direction ordinal (0 primary
     * container and 1 destructive color, both at 0.85 alpha; 2 transparent with an empty label),
     * the icon through a lookup table, and alignment to the start or end edge.
     */
    public static final void SwipeActionIcon(SwipeDirection direction, Composer composer, int changed) {
        composer.startRestartGroup(495754497);
        // Direction is compared by ordinal; mask 3 covers bit 0 and the low bit of the single
        // slot, and 2 means same.
        int dirty = (composer.changedInt(direction.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int ordinal = direction.ordinal();
            long background;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(-321295407);
                        composer.endGroup(false);
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    composer.startReplaceGroup(-321285652);
                    composer.endGroup(false);
                    background = ColorValues.TRANSPARENT;
                } else {
                    composer.startReplaceGroup(-321292387);
                    background = ColorValues.withAlpha(0.85F, ((ExtraColors) composer.consume(ExtraColorsLocal.LOCAL)).destructive);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-321288227);
                background = ColorValues.withAlpha(0.85F, ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).primaryContainer);
                composer.endGroup(false);
            }
            ThemeState icon;
            // The icon switch goes through a mapping table, not the ordinal, so case 2 here need
            // not match ordinal 2 above; every unmatched value takes the shared default icon.
            switch (SwipeDirectionMappings.$SwitchMap$unnamed$SwipeDirection[direction.ordinal()]) {
                case 2:
                    {
                        icon = NodeHelpers.doubleArrowUpIcon;
                        if (icon != null) {
                            break;
                        }
                        VectorBuilder builder = new VectorBuilder("Filled.KeyboardDoubleArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        long black;
                        SolidBrush brush = new SolidBrush(black = ColorValues.BLACK);
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new MoveTo(6.0F, 17.59F));
                        nodes.add(new RelativeLineTo(1.41F, 1.41F));
                        nodes.add(new RelativeLineTo(4.59F, -4.58F));
                        nodes.add(new RelativeLineTo(4.59F, 4.58F));
                        nodes.add(new RelativeLineTo(1.41F, -1.41F));
                        nodes.add(new RelativeLineTo(-6.0F, -6.0F));
                        ClosePath close = ClosePath.INSTANCE;
                        nodes.add(close);
                        VectorBuilder.addPath(builder, nodes, 0, brush);
                        SolidBrush brush1 = new SolidBrush(black);
                        ArrayList nodes1 = new ArrayList<>(32);
                        nodes1.add(new MoveTo(6.0F, 11.0F));
                        nodes1.add(new RelativeLineTo(1.41F, 1.41F));
                        nodes1.add(new RelativeLineTo(4.59F, -4.58F));
                        nodes1.add(new RelativeLineTo(4.59F, 4.58F));
                        nodes1.add(new RelativeLineTo(1.41F, -1.41F));
                        nodes1.add(new RelativeLineTo(-6.0F, -6.0F));
                        nodes1.add(close);
                        VectorBuilder.addPath(builder, nodes1, 0, brush1);
                        icon = builder.build();
                        NodeHelpers.doubleArrowUpIcon = icon;
                        break;
                    }
                default:
                    icon = CursorUtils.defaultSwipeIcon();
                    break;
            }
            int labelOrdinal = direction.ordinal();
            String label;
            if (labelOrdinal != 0) {
                if (labelOrdinal != 1) {
                    if (labelOrdinal != 2) {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    // Ordinal 2 gets an empty label, so its icon has an empty description.
                    label = "";
                } else {
                    label = "Remove";
                }
            } else {
                label = "Play next";
            }
            // Only StartToEnd aligns to the start edge; every other direction, the transparent one
            // included, aligns to the end.
            BoxAlignment alignment = direction == SwipeDirection.StartToEnd ? Alignments.CENTER_START : Alignments.CENTER_END;
            Modifier boxModifier = LayoutHelpers.paddingWithDefaults(Backgrounds.background(SizeModifiers.FILL_MAX_SIZE, background, ButtonHelpers.RECTANGLE), 24.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(alignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            ComposeUtils.recordIfChanged(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater setLocals = NodeOps.SET_LOCALS;
            ComposeUtils.recordIfChanged(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeOps.SET_KEY_HASH;
            ComposeUtils.recordIfChanged(setKeyHash, composer, keyHashValue);
            KeyHashApplier applyKeyHash = NodeOps.APPLY_KEY_HASH;
            ComposeUtils.recordEffect(composer, applyKeyHash);
            NodeUpdater setModifier = NodeOps.SET_MODIFIER;
            ComposeUtils.recordIfChanged(setModifier, composer, materialized);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier rowModifier = NodeHelpers.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.recordIfChanged(setLocals, composer, rowLocals);
            ComposeShortcuts.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUtils.recordIfChanged(setModifier, composer, rowModifier);
            // The icon is tinted onPrimary on every background, transparent included, and label
            // becomes its content description.
            IconViews.icon(icon, label, null, ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).onPrimary, composer, 0, 4);
            // Closes the inner row, then the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwipeBackgroundRestart(direction, changed, 1);
        }
    }

    /**
     * Has no parameters, so changed carries only bit 0; UpNextScreen calls it with 0.
     */
    public static final void EmptyQueueMessage(int changed, Composer composer) {
        composer.startRestartGroup(1422184207);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, fillMaxSize);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils.recordIfChanged(NodeOps.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeOps.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeOps.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeOps.SET_MODIFIER, composer, materialized);
            EmptyStates.emptyState(InputHelpers.queueIcon(), "Queue is empty", null, "Open a playlist and tap Play all to fill Up Next.", null, false,
                    "up_next_empty", composer, 1575984, 52);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlagsRestart(changed, 14);
        }
    }

    /**
     * Builds the reorderable Up Next list: an id-to-index map over the queue items, a reorder
     * handler that calls into the view model, an auto-scroller and a reorder state, then a lazy
     * column whose content lambda receives upcoming, current, state, the view model and the
     * reorder state.
     */
    public static final void UpNextList(ProgressState state, QueueEpisode current, List upcoming, UpNextViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(747071068);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int minCapacity = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(current) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(upcoming) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            SyncTarget listState = ListStates.remember(composer);
            boolean itemsChanged = composer.changed(state.items);
            Object rememberedPositions = composer.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            // Rebuilt only when state.items changes. Each entry maps an episode id to its
            // position; with duplicate ids the later position wins, because put replaces the value
            // while LinkedHashMap keeps the first insertion order.
            if (itemsChanged || rememberedPositions == empty) {
                List items = state.items;
                items.getClass();
                RowValueLambda provider = new RowValueLambda(8, items);
                IndexedSequence indexed = new IndexedSequence(0, provider);
                int capacity = MapSizing.capacityFor(CollectionSizing.sizeOrDefault(indexed, 10));
                // The initial capacity never goes below 16 (minCapacity).
                int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                Map indexById = new LinkedHashMap<>(initialCapacity);
                Iterator iterator = indexed.iterator();
                while (true) {
                    IndexedIterator indexedIterator = (IndexedIterator) iterator;
                    if (!indexedIterator.source.hasNext()) {
                        break;
                    }
                    IndexedValue entry = (IndexedValue) indexedIterator.next();
                    int position = entry.index;
                    indexById.put(((QueueEntry) entry.value).episode.id, position);
                }
                composer.updateRememberedValue(indexById);
                rememberedPositions = indexById;
            }
            Map positions = (Map) rememberedPositions;
            // The handler is rebuilt when the map is a new instance or the view model changes, so
            // it always sees indices for the current items.
            boolean handlerChanged = composer.changedInstance(positions) | composer.changedInstance(viewModel);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new ReorderHandler(positions, viewModel, null);
                composer.updateRememberedValue(rememberedHandler);
            }
            ReorderCallback onMove = (ReorderCallback) rememberedHandler;
            listState.getClass();
            onMove.getClass();
            // Nested replace groups scope the remember calls for the layout info, scroller and
            // reorder state so their positions in the composition stay fixed.
            composer.startReplaceGroup(-645045624);
            PaddingSpec scrollPadding = new PaddingSpec(0.0F, 0.0F, 0.0F, 0.0F);
            composer.startReplaceGroup(1347434050);
            boolean listStateChanged = composer.changed(listState);
            Object rememberedInfo = composer.rememberedValue();
            if (listStateChanged || rememberedInfo == empty) {
                rememberedInfo = new ListStateProvider(listState, 0);
                composer.updateRememberedValue(rememberedInfo);
            }
            Function0 layoutInfo = (Function0) rememberedInfo;
            composer.endGroup(false);
            layoutInfo.getClass();
            composer.startReplaceGroup(996643712);
            Object rememberedScrollScope = composer.rememberedValue();
            if (rememberedScrollScope == empty) {
                // Each scope holder is created once and kept, so the scope outlives
                // recompositions.
                ScopeHandle handle = EffectHelpers.createScope(composer);
                ScopeHolder holder = new ScopeHolder(handle);
                composer.updateRememberedValue(holder);
                rememberedScrollScope = holder;
            }
            ScopeHandle scrollScope = ((ScopeHolder) rememberedScrollScope).scope;
            StateRef layoutInfoRef = LocalProviders.rememberUpdated(layoutInfo, composer);
            // 100L is kept as a remembered updated value, so the scroller factory always reads the
            // latest one.
            StateRef intervalRef = LocalProviders.rememberUpdated(100L, composer);
            composer.startReplaceGroup(1852585201);
            boolean scrollerInputsChanged = composer.changed(listState) | composer.changed(scrollScope);
            boolean scrollerChanged = composer.changedLong(100L) | scrollerInputsChanged;
            Object rememberedScroller = composer.rememberedValue();
            if (scrollerChanged || rememberedScroller == empty) {
                ScrollerFactory scrollerFactory = new ScrollerFactory(10, layoutInfoRef, intervalRef);
                rememberedScroller = new AutoScroller(listState, scrollScope, scrollerFactory);
                composer.updateRememberedValue(rememberedScroller);
            }
            AutoScroller scroller = (AutoScroller) rememberedScroller;
            composer.endGroup(false);
            composer.endGroup(false);
            DensityScope density = (DensityScope) composer.consume(PlatformLocals.DENSITY);
            // The 48 threshold is converted to pixels with the current density.
            float thresholdPx = density.toPx(48.0F);
            Object rememberedReorderScope = composer.rememberedValue();
            if (rememberedReorderScope == empty) {
                ScopeHandle handle = EffectHelpers.createScope(composer);
                ScopeHolder holder = new ScopeHolder(handle);
                composer.updateRememberedValue(holder);
                rememberedReorderScope = holder;
            }
            ScopeHandle reorderScope = ((ScopeHolder) rememberedReorderScope).scope;
            StateRef onMoveRef = LocalProviders.rememberUpdated(onMove, composer);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(PlatformLocals.LAYOUT_DIRECTION);
            float startPx = density.toPx(LayoutHelpers.startPadding(scrollPadding, layoutDirection));
            float endPx = density.toPx(LayoutHelpers.endPadding(scrollPadding, layoutDirection));
            float topPx = density.toPx(0.0F);
            float bottomPx = density.toPx(0.0F);
            // The scroll padding here is all zero, so every edge of the pixel padding is 0.
            EdgePadding edgePadding = new EdgePadding(startPx, endPx, topPx, bottomPx);
            composer.startReplaceGroup(1347465600);
            boolean orientationSourceChanged = composer.changed(listState);
            Object rememberedOrientation = composer.rememberedValue();
            if (orientationSourceChanged || rememberedOrientation == empty) {
                rememberedOrientation = new ListStateProvider(listState, 1);
                composer.updateRememberedValue(rememberedOrientation);
            }
            Function0 orientationSource = (Function0) rememberedOrientation;
            composer.endGroup(false);
            // Orientation is a derived value read from listState; a change produces a new value
            // and rebuilds the reorder state.
            DerivedValue orientation = LocalProviders.derivedValue(orientationSource);
            ListOrientation orientationValue = (ListOrientation) orientation.getValue();
            composer.startReplaceGroup(1347468268);
            boolean scopeChanged = composer.changed(reorderScope) | composer.changed(listState);
            boolean thresholdChanged = composer.changedFloat(48.0F) | scopeChanged;
            boolean reorderStateChanged = composer.changed(scrollPadding) | thresholdChanged | composer.changed(scroller) | composer.changed(orientationValue);
            Object rememberedReorderState = composer.rememberedValue();
            if (reorderStateChanged || rememberedReorderState == empty) {
                // Ordinal 0 selects the vertical axis selector and 1 the horizontal one; other
                // ordinals go to noBranchMatched.
                int ordinal = ((ListOrientation) orientation.getValue()).ordinal();
                NodeUpdater axisSelector;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    axisSelector = NodeUpdater.HORIZONTAL_SELECTOR;
                } else {
                    axisSelector = NodeUpdater.VERTICAL_SELECTOR;
                }
                scroller.getClass();
                layoutDirection.getClass();
                ListInfoProvider infoProvider = new ListInfoProvider(5, listState);
                rememberedReorderState = new ReorderState(infoProvider, reorderScope, onMoveRef, thresholdPx, edgePadding, scroller, layoutDirection, axisSelector);
                composer.updateRememberedValue(rememberedReorderState);
            }
            ReorderState reorderState = (ReorderState) rememberedReorderState;
            composer.endGroup(false);
            composer.endGroup(false);
            Modifier listModifier = CursorUtils.testTag(SizeModifiers.FILL_MAX_SIZE, "up_next_list");
            // Content padding comes from a composition local and is applied equally on all sides.
            PaddingSpec contentPadding = LayoutHelpers.uniformPadding(((ContentPaddingSpec) composer.consume(PaddingLocals.LOCAL)).padding);
            // currentChanged reads the current episode's slot (second parameter) as changed
            // without comparing again.
            boolean currentChanged = (dirty & 0x70) == 32;
            // The content lambda is rebuilt when state, current, viewModel, upcoming or the
            // reorder state changes.
            boolean contentChanged = composer.changedInstance(state) | currentChanged | composer.changedInstance(viewModel) | composer.changedInstance(upcoming) | composer.changed(reorderState);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                ListContent listContent = new ListContent(upcoming, current, state, viewModel, reorderState, 5);
                composer.updateRememberedValue(listContent);
                rememberedContent = listContent;
            }
            CursorUtils.lazyColumn(6, 504, null, null, null, null, (Function1) rememberedContent, composer, listState, listModifier, contentPadding, false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListRestart(state, current, upcoming, viewModel, changed, 7);
        }
    }

    /**
     * The top-level Up Next screen: resolves the view model, collects queue and source state, and
     * shows a header followed by one of three bodies.
     */
    public static final void UpNextScreen(Function0 onConnectSource, UpNextViewModel viewModel, Composer composer, int changed) {
        onConnectSource.getClass();
        composer.startRestartGroup(812246650);
        // | 0x10 marks the viewModel slot as same, so only onConnectSource is compared.
        int dirty = (composer.changedInstance(onConnectSource) ? 4 : 2) | changed | 0x10;
        UpNextViewModel resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            // While the defaults group is valid the passed view model is kept; otherwise one is
            // obtained from the nearest view model store owner.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                ViewModelOwner owner = OwnerLocals.current(composer);
                if (owner == null) {
                    // Without an owner no view model can be created, so this throws instead of
                    // drawing.
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CursorUtils.viewModelFactory(ViewModelDefaults.factoryOf(owner), composer);
                CreationExtrasData extras = ViewModelDefaults.extrasOf(owner);
                resolvedViewModel = (UpNextViewModel) ViewModels.get(ClassRefs.of(UpNextViewModel.class), owner, factory, extras, composer);
            }
            composer.endDefaults();
            // Collecting as state makes each new emission recompose this function.
            StateValue queueState = UiFunctions.collectAsState(resolvedViewModel.queueState, composer);
            StateValue hasSource = UiFunctions.collectAsState(resolvedViewModel.hasSource, composer);
            // current is null when no current item exists, which selects the empty-queue message
            // below.
            QueueEpisode current = QueueEntry.episodeOf(((ProgressState) queueState.getValue()).currentItem());
            ProgressState value = (ProgressState) queueState.getValue();
            value.getClass();
            List items = value.items;
            // Upcoming is everything after the current index. Example: five items with
            // currentIndex 1 give items 2, 3 and 4; an empty queue gives the shared empty list.
            List upcoming = items.isEmpty() ? EmptyListHolder.INSTANCE : CollectionHelpers.drop(items, value.currentIndex + 1);
            Modifier background = Backgrounds.background(SizeModifiers.FILL_MAX_SIZE, ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).background, ButtonHelpers.RECTANGLE);
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == ComposerSentinel.EMPTY) {
                rememberedSemantics = new SemanticsSetter(12);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier columnModifier = Semantics.apply(background, false, (Function1) rememberedSemantics);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, columnModifier);
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.recordIfChanged(NodeOps.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeOps.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeOps.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeOps.SET_MODIFIER, composer, materialized);
            Headers.header("Up Next", null, "up_next_title", null, null, composer, 390, 26);
            // Order matters: a missing source wins over an empty queue, and the list shows only
            // when a current episode exists.
            if (!(Boolean) hasSource.getValue()) {
                composer.startReplaceGroup(-1394718602);
                EmptyStates.emptyState(CursorUtils.noSourceIcon(), "Nothing queued", null,
                        "Connect a media source to queue episodes and build your Up Next.", new ActionWrapper(onConnectSource), false,
                        "up_next_no_source", composer, 1575984, 36);
                composer.endGroup(false);
            } else if (current == null) {
                composer.startReplaceGroup(-1394706095);
                EmptyQueueMessage(0, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1394704932);
                // The list gets the collected state again; current and upcoming were derived from
                // the same value above.
                UpNextList((ProgressState) queueState.getValue(), current, upcoming, resolvedViewModel, composer, 0);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved view model in place of the argument.
            scope.block = new PairRestart(onConnectSource, resolvedViewModel, changed, 17);
        }
    }

    /**
     * Builds one summary line from the episode count and the remaining time.
     */
    public static final void EpisodeCountSubheader(int count, long remainingSeconds, Composer composer, int changed) {
        composer.startRestartGroup(-625783896);
        int dirty = changed | (composer.changedInt(count) ? 4 : 2) | (composer.changedLong(remainingSeconds) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // 0 gives "0 episodes", 1 gives "1 episode", larger counts use withSuffix. The
            // remaining part appears only for positive remainingSeconds, with " left" appended,
            // and both parts are joined by a middle dot; count 3 with remaining 0 gives only the
            // count part.
            String summary = CollectionHelpers.joinToString(ListHelpers.listOfNotNull(new String[]{count != 0 ? count != 1 ? ComposeShortcuts.withSuffix(count, " episodes") : "1 episode" : "0 episodes",
                    remainingSeconds > 0L ? DisplayHelpers.formatRemaining(remainingSeconds).concat(" left") : null}), " \u00b7 ", null, null, null, 62);
            TextStyle style = ((Typography) composer.consume(TypographyLocal.LOCAL)).labelMedium;
            long color = ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).onSurfaceVariant;
            TextViews.text(summary, CursorUtils.testTag(LayoutHelpers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 16.0F, 12.0F), "up_next_subheader"), color, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, style, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SubheaderRestart(count, changed, remainingSeconds);
        }
    }

    /**
     * One queue row: swipe-to-dismiss with a direction-dependent background, a launched effect
     * reacting to the swipe direction, semantic actions for moving up or down when those callbacks
     * exist, and row content built from entry, isCurrent, onClick and dragModifier.
     */
    public static final void UpNextRow(QueueEntry entry, boolean isCurrent, Function0 onClick, Function0 onPlayNext, Function0 onRemove,
            Function0 onMoveUp, Function0 onMoveDown, Modifier dragModifier, Composer composer, int changed) {
        composer.startRestartGroup(1946064759);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects identity comparison for entry.
            dirty = (((changed & 8) == 0 ? composer.changed(entry) : composer.changedInstance(entry)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isCurrent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPlayNext) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onMoveUp) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onMoveDown) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(dragModifier) ? 8388608 : 4194304;
        }
        // 0x492493 covers bit 0 and the low bit of all eight slots; 4793490 (0x492492) is the
        // all-same pattern.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The swipe state is remembered per row.
            SwipeState swipeState = NodeHelpers.rememberSwipeState(composer);
            SwipeDirection direction = swipeState.dismissDirection();
            // The handler is rebuilt when onRemove's slot (0xe000) or onPlayNext's slot (0x1c00)
            // reads changed, or when the swipe state is a new instance.
            boolean handlerChanged = (dirty & 0xe000) == 16384 | (composer.changedInstance(swipeState) | (dirty & 0x1c00) == 2048);
            Object rememberedHandler = composer.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            MenuAction noAction = null;
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new SwipeHandler(swipeState, onPlayNext, onRemove, null, 23);
                composer.updateRememberedValue(rememberedHandler);
            }
            // Keyed on direction: each change of dismiss direction restarts the effect with the
            // remembered handler.
            EffectHelpers.launchedEffect((Function2) rememberedHandler, composer, direction);
            // A null callback drops its action, so a row with neither gets an empty list.
            ArrayList actions = ListHelpers.listOfNotNull(new MenuAction[]{onMoveUp != null ? new MenuAction("Move up", new ActionAdapter(6, onMoveUp)) : null,
                    onMoveDown != null ? new MenuAction("Move down", new ActionAdapter(6, onMoveDown)) : noAction});
            ComposableLambda background = LambdaFactory.rememberLambda(-2023324907, new SwipeBackground(swipeState, 1), composer);
            String tag = "up_next_row_" + entry.episode.id;
            Modifier rowModifier = CursorUtils.testTag(EmptyModifier.INSTANCE, tag);
            boolean actionsChanged = composer.changedInstance(actions);
            Object rememberedActions = composer.rememberedValue();
            if (actionsChanged || rememberedActions == empty) {
                rememberedActions = new CustomActionsSetter(3, actions);
                composer.updateRememberedValue(rememberedActions);
            }
            NodeHelpers.swipeToDismissBox(swipeState, background, Semantics.apply(rowModifier, false, (Function1) rememberedActions), false, false, false, null,
                    LambdaFactory.rememberLambda(-1964701541, new RowContent(entry, isCurrent, onClick, dragModifier, 2), composer), composer, 12582968, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UpNextRowRestart(entry, isCurrent, onClick, onPlayNext, onRemove, onMoveUp, onMoveDown, dragModifier, changed);
        }
    }

    /**
     * Draws a queue item: current rows use surfaceContainer, others the screen background; both
     * branches share the single endGroup after the if.
     */
    public static final void EpisodeItem(QueueEntry entry, boolean isCurrent, Function0 onClick, Modifier dragModifier, Composer composer, int changed) {
        composer.startRestartGroup(-1412033650);
        // All four arguments are compared and OR-ed with changed.
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changedBoolean(isCurrent) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(dragModifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long background;
            if (isCurrent) {
                composer.startReplaceGroup(245340418);
                background = ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).surfaceContainer;
            } else {
                composer.startReplaceGroup(245342072);
                background = ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).background;
            }
            composer.endGroup(false);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = LayoutHelpers.padding(Clickables.clickable(Backgrounds.background(SizeModifiers.fillMaxWidth(base, 1.0F), background, ButtonHelpers.RECTANGLE), false, null, onClick, 15), 16.0F, 12.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeOps.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUtils.recordIfChanged(NodeOps.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeOps.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeOps.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeOps.SET_MODIFIER, composer, materialized);
            QueueEpisode episode = entry.episode;
            // Artwork is 48 here, against 56 in UpNextNowPlaying.
            TextOrPlaceholder(episode.artworkUrl, episode.title, SizeModifiers.size(base, 48.0F), composer, 384);
            UiFunctions.spacer(composer, SizeModifiers.size(base, 12.0F));
            // The details column takes the remaining width through weight 1, pushing the drag
            // handle to the end.
            EpisodeDetails(episode, new LayoutWeight(1.0F, true), composer, 0);
            // dirty >> 9 & 0xe moves dragModifier's slot (fourth parameter) into DragHandle's
            // first slot.
            DragHandle(dragModifier, episode.id, composer, dirty >> 9 & 0xe);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EpisodeItemRestart(entry, isCurrent, onClick, dragModifier, changed, 3);
        }
    }

    /**
     * A column with the show name in uppercase when it is not blank, the title, and a duration
     * line only when durationMs is positive.
     */
    public static final void EpisodeDetails(QueueEpisode episode, Modifier modifier, Composer composer, int changed) {
        String showName = episode.showName;
        composer.startRestartGroup(1252487242);
        int dirty = changed | (composer.changed(episode) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.recordIfChanged(NodeOps.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.recordIfChanged(NodeOps.SET_KEY_HASH, composer, keyHashValue);
            ComposeUtils.recordEffect(composer, NodeOps.APPLY_KEY_HASH);
            ComposeUtils.recordIfChanged(NodeOps.SET_MODIFIER, composer, materialized);
            long durationMs = episode.durationMs;
            boolean noShowName = StringChecks.isBlank(showName);
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (!noShowName) {
                composer.startReplaceGroup(-745838390);
                // Locale.ROOT keeps the uppercase mapping independent of the device language, so
                // for example Turkish rules for i do not apply.
                String overline = showName.toUpperCase(Locale.ROOT);
                overline.getClass();
                TextStyle overlineStyle = ((Typography) composer.consume(TypographyLocal.LOCAL)).labelSmall;
                FontWeightValue strong = FontWeightValue.STRONG;
                TextViews.text(overline, null, ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).accent, 0L, strong, 0L, null, 0L, 2, false, 1, 0, overlineStyle, composer, 1572864, 24960,
                        110522);
                UiFunctions.spacer(composer, SizeModifiers.height(base, 2.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-745465522);
                composer.endGroup(false);
            }
            String title = episode.title;
            LocalKey typographyLocal = TypographyLocal.LOCAL;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleSmall;
            LocalKey colorsLocal = ColorsLocal.LOCAL;
            TextViews.text(title, null, ((ThemeColors) composer.consume(colorsLocal)).onSurface, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110586);
            // Zero or negative durations draw no duration line; an empty replace group keeps the
            // shape.
            if (durationMs > 0L) {
                composer.startReplaceGroup(-745177842);
                UiFunctions.spacer(composer, SizeModifiers.height(base, 2.0F));
                // Integer division drops the remainder: 90500 ms becomes 90 seconds, and anything
                // from 1 to 999 ms shows as 0 seconds.
                String durationText = DisplayHelpers.formatSeconds(durationMs / 1000L);
                TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                TextViews.text(durationText, null, ((ThemeColors) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-744901074);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetailsRestart(episode, modifier, changed, 1);
        }
    }

    /**
     * Throws an illegal-argument error with string as the message when b is false.
     */
    public static void checkConditionText(String string, boolean b) {
        if (b) {
            return;
        }
        CoroutineErrors.throwIllegalArgument(string);
    }

    /**
     * Throws through Failures.failCheck with no message when b is false.
     */
    public static void checkCondition(boolean b) {
        if (b) {
            return;
        }
        Failures.failCheck();
    }

    /**
     * The same checks as checkFromToIndex with start/end wording; bounds are tested before order.
     */
    public static void checkStartEndIndex(int startIndex, int endIndex, int size) {
        if (startIndex >= 0 && endIndex <= size) {
            if (startIndex <= endIndex) {
                return;
            }
            CoroutineErrors.throwIllegalArgument(HashUtils.concatInts(startIndex, endIndex, "startIndex: ", " > endIndex: "));
            return;
        }
        Check.throwIndexOutOfBounds(size, HashUtils.concatLabeledInts("startIndex: ", startIndex, ", endIndex: ", endIndex, ", size: "));
    }

    /**
     * Compares the current looper with the handler's by identity; a thread with no looper always
     * fails and is named "null current looper" in the message.
     */
    public static void checkLooperMatches(Handler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String currentName;
            if (looper != null) {
                currentName = looper.getThread().getName();
            } else {
                currentName = "null current looper";
            }
            String expectedName = handler.getLooper().getThread().getName();
            int length = String.valueOf(expectedName).length();
            // Capacity: 35 for the two fixed phrases (18 + 17), the lengths of both names, and 1
            // for the closing period.
            int capacity = String.valueOf(currentName).length() + (length + 35) + 1;
            StringBuilder builder = new StringBuilder(capacity);
            StringAppender.appendAll(builder, "Must be called on ", expectedName, " thread, but got ", currentName);
            String message = builder.append(".").toString();
            throw new IllegalStateException(message);
        }
    }

    /**
     * Fixed-message variant of checkNotEmpty: null and "" both throw.
     */
    public static void checkNotEmptyString(String string) {
        if (!TextUtils.isEmpty(string)) {
            return;
        }
        CoroutineErrors.throwIllegalArgument("Given String is empty or null");
    }

    /** EpisodeRow for a library episode (the podcast screen's rows): the row of Episode.of(episode). */
    public static void episodeRow(EpisodeEntry episode, Function0 onClick, Function0 onPlay, EpisodeDownload download, String sourceLabel,
            Composer composer, int changed, int defaults) {
        // changed and defaults pass through unchanged, so an omitted download or label is still
        // resolved inside EpisodeRow.
        EpisodeRow(Episode.of(episode), onClick, onPlay, download, sourceLabel, composer, changed, defaults);
    }

    /**
     * An episode row of a playlist (ComposeLambdaDispatcher case 7): its title and [subtitle]; a click runs onClick, the
     * row's action button onAction.
     */
    public static void episodeRow(EpisodeEntry episode, Function0 onClick, Function0 onAction, Object modifier, String subtitle,
            Composer composer, int changed, int defaults) {
        // The title button and the action button carry test tags built from the episode id, and a
        // click on each runs its own callback.
        Widgets.button(onClick, Modifier.testTag(EmptyModifier.INSTANCE, "episode_" + episode.id), true, null, null, null,
                (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
                    Widgets.text(episode.title, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0,
                            null, (Composer) c, 0, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
        // The subtitle text is placed between the two buttons only when it is non-null.
        if (subtitle != null) {
            Widgets.text(subtitle, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        }
        Widgets.button(onAction, Modifier.testTag(EmptyModifier.INSTANCE, "episode_action_" + episode.id), true, null, null, null,
                (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
                    Widgets.text("Add to Up Next", EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0,
                            null, (Composer) c, 0, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
