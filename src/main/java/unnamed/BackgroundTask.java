/*
 * Function0 whose invoke runs one of many small jobs, chosen by kind, on a payload that is cast to
 * the type that kind expects. Most kinds delegate in a single call or wrap the payload. A few do
 * real work: kind 6 decodes image bytes into a sized, EXIF-oriented drawable; 19 builds an SQLite
 * open helper; 20 sends a ping on a framed connection; 21 sizes and builds a memory cache. Every
 * Throwable, checked or not, leaves invoke unchanged through rethrowUnchecked.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ChildJob;
import okhttp3.internal.http2.ErrorCode;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class BackgroundTask implements Function0 {
    /**
     * Chooses the branch in invoke. Values 29 and above fall to the default branch.
     */
    public final int kind;
    /**
     * Must be of the type the chosen kind casts to, or invoke throws ClassCastException.
     */
    public final Object payload;

    public BackgroundTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The outer catch lets checked exceptions, such as the ones stored by the decoder source,
        // escape invoke even though Function0 declares none.
        try {
            switch (this.kind) {
                case 0:
                    // Passes the fixed input 125.0f to the mapper.
                    return ((FloatMapper) this.payload).mapValue(125.0f);
                case 1:
                    TaskCancellation.cancel((Job) this.payload);
                    return Unit.INSTANCE;
                case 2:
                    return ((LazyValueOwner) this.payload).produce();
                case 3: {
                    ScopedViewModel viewModel = (ScopedViewModel) this.payload;
                    // getClass acts only as a null check before the view model's scope is looked
                    // up.
                    viewModel.getClass();
                    Coroutines.launch(ViewModelScopes.viewModelScope(viewModel), null, null,
                            new ViewModelStartTask(viewModel, null, 18), 3);
                    return Unit.INSTANCE;
                }
                case 4:
                    // Wraps the payload array as an Iterable.
                    return ArraysKt.asIterable((Object[]) this.payload);
                case 5:
                    return (PresetValue) this.payload;
                case 6: {
                    // The image decode reads the byte array through an ExceptionCatchingSource
                    // whose exception field is checked after each pass and rethrown if set. It
                    // makes one bounds pass, reads EXIF orientation for some formats, works out
                    // sampling and density scaling, then does the real decode and applies any flip
                    // or rotation.
                    p00 task = (p00) this.payload;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    uy3 buffer = task.options;
                    Source byteSource = Okio.source(new ByteArrayInputStream(task.source));
                    ExceptionCatchingSource safeSource = new ExceptionCatchingSource(byteSource);
                    BufferedSource source = Okio.buffer(safeSource);
                    // First pass reads only the bounds, from a peeked copy of the source.
                    options.inJustDecodeBounds = true;
                    // peek lets this pass read ahead without consuming the main source, which the
                    // final decode still reads from the start.
                    Source boundsPeek = source.peek();
                    BufferedSource boundsSource = Okio.buffer(boundsPeek);
                    BitmapFactory.decodeStream(boundsSource.inputStream(), null, options);
                    Exception boundsError = safeSource.exception;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = DecodeUtils.PAINT;
                    String outMimeType = options.outMimeType;
                    ((fl1) task.exifPolicy).getClass();
                    ExifData exifData;
                    // EXIF orientation is read only for these four MIME types. Any other type, or
                    // an unknown type, gets ExifData.NONE, which gives no rotation or flip.
                    if (outMimeType != null && (outMimeType.equals("image/jpeg")
                            || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                            || outMimeType.equals("image/heif"))) {
                        boolean debug = ExifReader.DEBUG;
                        Source exifPeek = source.peek();
                        BufferedSource exifSource = Okio.buffer(exifPeek);
                        InputStream exifStream = exifSource.inputStream();
                        ExifInputStream exifInput = new ExifInputStream(exifStream);
                        ExifReader exifReader = new ExifReader(exifInput);
                        // An absent Orientation attribute, or one that cannot be parsed, counts as
                        // 1. Orientations 2, 4, 5 and 7 mark the image as mirrored.
                        ExifAttribute flipAttribute = exifReader.getExifAttribute("Orientation");
                        int flipOrientation;
                        if (flipAttribute != null) {
                            try {
                                flipOrientation = flipAttribute.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException ignored) {
                                flipOrientation = 1;
                            }
                        } else {
                            flipOrientation = 1;
                        }
                        boolean isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4
                                || flipOrientation == 5;
                        ExifAttribute rotationAttribute = exifReader.getExifAttribute("Orientation");
                        int rotationOrientation;
                        if (rotationAttribute != null) {
                            try {
                                rotationOrientation = rotationAttribute.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException ignored) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int degrees;
                        // Orientations 3 and 4 give 180 degrees, 5 and 8 give 270, 6 and 7 give
                        // 90, and all others give 0. Example: orientation 7 gives flipped true and
                        // 90 degrees.
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifData = new ExifData(degrees, isFlipped);
                    } else {
                        exifData = ExifData.NONE;
                    }
                    int rotation = exifData.rotationDegrees;
                    boolean flipped = exifData.flipped;
                    // The EXIF read also went through the catching source, so its error is checked
                    // before the decode goes on.
                    Exception exifError = safeSource.exception;
                    if (exifError != null) {
                        throw exifError;
                    }
                    options.inMutable = false;
                    i73 colorSpaceKey = ImageOptions.EMPTY_OPTION;
                    ColorSpace colorSpace = (ColorSpace) OptionAccess.get(buffer, colorSpaceKey);
                    Context context = buffer.context;
                    // A preferred color space is set only when that option is present.
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = (ColorSpace) OptionAccess.get(buffer, colorSpaceKey);
                    }
                    options.inPremultiplied = (Boolean) OptionAccess.get(buffer, ImageOptions.TRUE_OPTION);
                    Bitmap.Config config = (Bitmap.Config) OptionAccess.get(buffer, ImageOptions.DEFAULT_SECOND_OPTION);
                    // A flipped or rotated bitmap is later drawn through a software Canvas, so a
                    // missing or HARDWARE config is replaced with ARGB_8888.
                    if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // When the boolean option under ImageOptions.FALSE_OPTION is true, an
                    // ARGB_8888 JPEG is decoded as RGB_565 instead, because JPEG carries no alpha.
                    if ((Boolean) OptionAccess.get(buffer, ImageOptions.FALSE_OPTION) && config == Bitmap.Config.ARGB_8888
                            && Checks.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config halfFloatConfig = Bitmap.Config.RGBA_F16;
                    // A source reported as RGBA_F16 keeps that config unless HARDWARE was
                    // requested.
                    options.inPreferredConfig = outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE
                            ? halfFloatConfig : config;
                    int outWidth = options.outWidth;
                    int outHeight;
                    // Sampling and scaling are computed only when the bounds pass found positive
                    // sizes. Otherwise the decode runs with no sampling and no scaling.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        int srcWidth;
                        // For 90 and 270 degrees, width and height are swapped so that the target
                        // size is matched in displayed orientation. Example: a 4000x3000 image
                        // rotated 90 is treated as 3000 wide and 4000 high.
                        if (rotation != 90 && rotation != 270) {
                            srcWidth = outWidth;
                        } else {
                            srcWidth = outHeight;
                        }
                        int srcHeight = outWidth;
                        if (rotation != 90 && rotation != 270) {
                            srcHeight = outHeight;
                        }
                        ResolvedSize targetSize = buffer.size;
                        Scale scale = buffer.scale;
                        i73 maxSizeKey = SizeOptions.MAX_SIZE;
                        long dstSize = SizeMath.computeDstSize(srcWidth, srcHeight, targetSize, scale,
                                (ResolvedSize) OptionAccess.get(buffer, maxSizeKey));
                        // computeDstSize packs the width into the upper 32 bits and the height
                        // into the lower 32.
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // highestOneBit rounds each ratio down to a power of two. Example: a
                        // 4000x3000 source with a 1000x1000 target gives 4 and 3, which round to 4
                        // and 2. Scale ordinal 0 then takes the smaller value (2) and ordinal 1
                        // the larger (4).
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int scaleOrdinal = scale.ordinal();
                        int sampleSize;
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                WhenErrors.noBranch();
                                return null;
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        // When the target is larger than the source, the ratio is 0 and
                        // highestOneBit gives 0, so the sample is clamped to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        double sampledWidth = srcWidth / sample;
                        ResolvedSize maxSize = (ResolvedSize) OptionAccess.get(buffer, maxSizeKey);
                        double sampledHeight = srcHeight / sample;
                        // The scale left over after sampling. Ordinal 0 takes the larger factor
                        // and ordinal 1 the smaller, matching the sampling choice. Example: with
                        // sample 2 the 4000x3000 source becomes 2000x1500, the factors are 0.5 and
                        // 0.667, and ordinal 0 picks 0.667.
                        double widthScale = dstWidth / sampledWidth;
                        double heightScale = dstHeight / sampledHeight;
                        int fitOrdinal = scale.ordinal();
                        double scaleFactor;
                        if (fitOrdinal != 0) {
                            if (fitOrdinal != 1) {
                                WhenErrors.noBranch();
                                return null;
                            }
                            scaleFactor = Math.min(widthScale, heightScale);
                        } else {
                            scaleFactor = Math.max(widthScale, heightScale);
                        }
                        // A pixel maximum caps the factor so that the sampled dimension times the
                        // factor does not exceed it. Other dimension types impose no cap.
                        SizeDimension maxWidth = maxSize.width;
                        if (maxWidth instanceof PixelSize) {
                            double limit = ((PixelSize) maxWidth).px / sampledWidth;
                            if (scaleFactor > limit) {
                                scaleFactor = limit;
                            }
                        }
                        SizeDimension maxHeight = maxSize.height;
                        if (maxHeight instanceof PixelSize) {
                            double limit = ((PixelSize) maxHeight).px / sampledHeight;
                            if (scaleFactor > limit) {
                                scaleFactor = limit;
                            }
                        }
                        // INEXACT precision never enlarges beyond the sampled size.
                        if (buffer.precision == Precision.INEXACT && scaleFactor > 1.0) {
                            scaleFactor = 1.0;
                        }
                        boolean unscaled = scaleFactor == 1.0;
                        // BitmapFactory scales by inTargetDensity divided by inDensity. Upscaling
                        // keeps the target at Integer.MAX_VALUE and shrinks the density, while
                        // downscaling does the reverse. Example: a factor of 0.667 gives a target
                        // density of about 1431655765 against Integer.MAX_VALUE.
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            if (scaleFactor > 1.0) {
                                options.inDensity = MathUtil.roundToInt(2.147483647E09 / scaleFactor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = MathUtil.roundToInt(2.147483647E09 * scaleFactor);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    try {
                        // The real decode consumes the main source. On any throwable the source is
                        // closed with that throwable attached and then rethrown; on success it is
                        // closed before the stored error is checked.
                        bitmap = BitmapFactory.decodeStream(source.inputStream(), null, options);
                    } catch (Throwable e) {
                        MathUtil.closeFinally(source, e);
                        throw e;
                    }
                    source.close();
                    Exception decodeError = safeSource.exception;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    if (bitmap != null) {
                        // The bitmap's density is set to the display's density, so the drawable's
                        // size is based on the screen density.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (flipped || rotation > 0) {
                            // The matrix applies a mirror and then a rotation about the centre,
                            // then shifts so that the mapped bounds start at the origin. For 90
                            // and 270 degrees the new bitmap swaps width and height. Example: a
                            // 300x200 bitmap rotated 90 is drawn into a 200x300 one.
                            Matrix matrix = new Matrix();
                            float centerX = bitmap.getWidth() / 2.0F;
                            float centerY = bitmap.getHeight() / 2.0F;
                            if (flipped) {
                                matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            RectF bounds = new RectF(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight());
                            matrix.mapRect(bounds);
                            float left = bounds.left;
                            if (left != 0.0F || bounds.top != 0.0F) {
                                matrix.postTranslate(-left, -bounds.top);
                            }
                            Bitmap transformed;
                            if (rotation != 90 && rotation != 270) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(width, height,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int height = bitmap.getHeight();
                                int width = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(height, width,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            new Canvas(transformed).drawBitmap(bitmap, matrix, DecodeUtils.PAINT);
                            // The source bitmap is recycled once it has been drawn into the
                            // transformed one.
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        Resources resources = context.getResources();
                        ImageValue image = new ImageValue(new BitmapDrawable(resources, bitmap));
                        // The result is flagged as reduced when sampling or density scaling was
                        // used.
                        boolean sampled = options.inSampleSize > 1 || options.inScaled;
                        return new DecodeResult(image, sampled);
                    }
                    Intrinsics.throwIllegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                }
                case 7:
                    return (StoredResult) this.payload;
                case 8:
                    return ((Iterable) this.payload).iterator();
                case 9:
                    return CollectionsKt.listOf((Pair) this.payload);
                case 10:
                    // Opens SQLite's in-memory database name, so nothing is written to a file.
                    return ((SqlDriver) this.payload).open(":memory:");
                case 11:
                    return ((ValueFactory) this.payload).create();
                case 12:
                    return new MotionValue((MotionState) this.payload, 0.0f);
                case 13:
                    ((ClosableHandle) this.payload).close();
                    return Unit.INSTANCE;
                case 14:
                    return new NodeWrapper((NodeOwner) this.payload);
                case 15: {
                    Float value = ((FloatBox) this.payload).value;
                    // getClass only forces a NullPointerException when the box holds null.
                    value.getClass();
                    return value;
                }
                case 16:
                    return ((SuccessValue) this.payload).value;
                case 17: {
                    File file = (File) this.payload;
                    // The path is removed from the shared set while FileLocks.LOCK is held, so
                    // this removal is serialised with other code that holds the same lock.
                    synchronized (FileLocks.LOCK) {
                        FileLocks.activePaths.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
                case 18:
                    ((LatchHolder) this.payload).latch.await();
                    return Unit.INSTANCE;
                case 19: {
                    FrameworkOpenHelper factory = (FrameworkOpenHelper) this.payload;
                    String name = factory.name;
                    SQLiteOpenHelper helper;
                    // A named database with the no-backup flag is placed in the no-backup files
                    // directory. Otherwise the name is passed as is, and a null name passes
                    // through unchanged.
                    if (name != null && factory.useNoBackupDirectory) {
                        Context context = factory.context;
                        context.getClass();
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        File file = new File(Objects.requireNonNull(noBackupFilesDir), name);
                        helper = new OpenHelper(factory.context, file.getAbsolutePath(), new ValueHolder(22),
                                factory.callback, factory.allowDataLossOnRecovery);
                    } else {
                        helper = new OpenHelper(factory.context, factory.name, new ValueHolder(22),
                                factory.callback, factory.allowDataLossOnRecovery);
                    }
                    // Write-ahead logging is applied from the factory's flag after the helper is
                    // built.
                    helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled);
                    return helper;
                }
                case 20: {
                    FramedConnection connection = (FramedConnection) this.payload;
                    connection.getClass();
                    try {
                        // Any IOException while writing the ping fails the whole connection, with
                        // PROTOCOL_ERROR as both codes and the exception as cause.
                        connection.writer.ping(2, 0, false);
                    } catch (IOException iOException) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.failConnection(errorCode, errorCode, iOException);
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    Context context = (Context) ((LoaderBuilder) this.payload).target;
                    // The cache budget is 20% of the app's memory class, or 15% on a low-RAM
                    // device. If the ActivityManager lookup fails, the default is kept.
                    double percent = 0.2;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        systemService.getClass();
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            percent = 0.15;
                        }
                    } catch (Exception exception) {
                        // keep the default percentage
                    }
                    MemoryCache cache = null;
                    // percent can only be 0.2 or 0.15 here, so this range check always passes.
                    if (0.0 <= percent && percent <= 1.0) {
                        CallbackHolder weakCache = new CallbackHolder(9, (byte) 0);
                        int memoryClass = 256;
                        try {
                            Object systemService = context.getSystemService(ActivityManager.class);
                            systemService.getClass();
                            ActivityManager manager = (ActivityManager) systemService;
                            // When that application-info flag bit is set, the large memory class
                            // is used. If the lookup fails, the fallback is 256.
                            memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0
                                    ? manager.getLargeMemoryClass() : manager.getMemoryClass();
                        } catch (Exception exception) {
                            // keep the default memory class
                        }
                        // Budget in bytes is percent times the memory class in MiB. Example: 256
                        // at 0.2 gives 53687091 bytes, and at 0.15 gives 40265318.
                        StrongCache strongCache = new StrongCache((long) (percent * (memoryClass * 1048576L)), weakCache);
                        cache = new MemoryCache(strongCache, weakCache);
                    } else {
                        Intrinsics.throwIllegalArgument("percent must be in the range [0.0, 1.0].");
                    }
                    return cache;
                }
                case 22:
                    return ValueWrappers.wrap(((CurrentValueSource) this.payload).currentValue());
                case 23: {
                    Object obj = ((View) ((ReferenceHolder) this.payload).value).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    obj.getClass();
                    return (InputMethodManager) obj;
                }
                case 24: {
                    FocusState state = ((FocusTarget) this.payload).state;
                    // Returns true unless the focus state is active and not suppressed.
                    return state.isActive() && !state.isSuppressed() ? false : true;
                }
                case 25:
                    return ((ProviderRef) this.payload).delegate.provide();
                case 26: {
                    ChildJob job = ((JobOwner) this.payload).job;
                    // A missing job is skipped rather than cancelled.
                    if (job != null) {
                        TaskCancellation.cancel(job);
                    }
                    return Unit.INSTANCE;
                }
                case 27:
                    return ((StateReader) this.payload).currentState().value;
                case 28: {
                    View view = ((InputHost) this.payload).view;
                    return new BaseInputConnection(view, false);
                }
                default:
                    ((SignalOwner) this.payload).signal.fire();
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged; nothing is wrapped.
            throw BackgroundTask.rethrowUnchecked(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
