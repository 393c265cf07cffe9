/*
 * Runs one of several small suspend bodies inside a single two-argument suspend lambda, with the
 * label given at construction choosing which body runs. Calling invoke builds a fresh copy through
 * create, which carries the captured object and, for most labels, the incoming argument in L$0. It
 * then runs invokeSuspend on that copy with Unit. The bodies cover saving a session, reading and
 * writing preference entries, guarding a job slot, a permission request, blocking calls tied to
 * coroutine cancellation, a chapter lookup with a timeout, and the longest one: taking a color
 * from a bitmap and blending it toward a palette's accents. Failures from every body pass through
 * one catch that rethrows them unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend; create builds a copy with the same
     * label, with 14 used for any label outside 0 to 13.
     */
    public final int label;
    /**
     * The object each body works against, such as the auth store, job slot, palette or callback;
     * its expected type depends on the label, and a mismatch fails at the cast in create.
     */
    public final Object captured;
    /**
     * Either the argument handed to invoke (copied in by create) or, for labels 4, 5, 9, 11 and
     * 14, a second captured object fixed at construction.
     */
    public Object L$0;

    /**
     * Used for bodies that get their working value later through L$0; super(2, ...) gives the
     * lambda an arity of two.
     */
    public MultiSuspendLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.captured = obj;
    }

    /**
     * Used for bodies that capture two objects; the first goes into L$0, so these copies ignore
     * the invoke argument.
     */
    public MultiSuspendLambda(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.L$0 = obj;
        this.captured = obj2;
    }

    /**
     * Builds the copy that invokeSuspend runs, so one instance can be invoked many times without
     * the runs sharing L$0.
     */
    public final Continuation create(Continuation completion, Object value) {
        switch (this.label) {
            case 0: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((AuthStore) this.captured, completion, 0);
                lambda.L$0 = value;
                return lambda;
            }
            case 1: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((Probe) this.captured, completion, 1);
                lambda.L$0 = value;
                return lambda;
            }
            case 2: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((JobSlot) this.captured, completion, 2);
                lambda.L$0 = value;
                return lambda;
            }
            case 3: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((Sortable) this.captured, completion, 3);
                lambda.L$0 = value;
                return lambda;
            }
            // These labels rebuild from their two stored objects and drop value, so the argument
            // passed to invoke has no effect on them.
            case 4:
                return new MultiSuspendLambda((ChapterExtractor) this.L$0, (MediaEntry) this.captured, completion, 4);
            case 5:
                return new MultiSuspendLambda((Bitmap) this.L$0, (CatppuccinPalette) this.captured, completion, 5);
            case 6: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((Function0) this.captured, completion, 6);
                lambda.L$0 = value;
                return lambda;
            }
            case 7: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((DeviceType) this.captured, completion, 7);
                lambda.L$0 = value;
                return lambda;
            }
            case 8: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((ApiType) this.captured, completion, 8);
                lambda.L$0 = value;
                return lambda;
            }
            case 9:
                return new MultiSuspendLambda((Context) this.L$0, (Notifier) this.captured, completion, 9);
            case 10: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((Notice) this.captured, completion, 10);
                lambda.L$0 = value;
                return lambda;
            }
            case 11:
                return new MultiSuspendLambda((ResultState) this.L$0, (Function0) this.captured, completion, 11);
            case 12: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((Function2) this.captured, completion, 12);
                lambda.L$0 = value;
                return lambda;
            }
            case 13: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((Set) this.captured, completion, 13);
                lambda.L$0 = value;
                return lambda;
            }
            // Reached for label 14 and any label outside 0 to 13, and it always produces a copy
            // with label 14.
            default:
                return new MultiSuspendLambda((SettledWatcher) this.L$0, (Function1) this.captured, completion, 14);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.label) {
            case 0: {
                StoredSession storedSession = (StoredSession) value;
                ((MultiSuspendLambda) create((Continuation) completion, storedSession)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1:
                return ((MultiSuspendLambda) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((MultiSuspendLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                Sortable sortable = (Sortable) value;
                return ((MultiSuspendLambda) create((Continuation) completion, sortable)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((MultiSuspendLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((MultiSuspendLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((MultiSuspendLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                MutablePreferences headerMap = (MutablePreferences) value;
                ((MultiSuspendLambda) create((Continuation) completion, headerMap)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                MutablePreferences headerMap = (MutablePreferences) value;
                ((MultiSuspendLambda) create((Continuation) completion, headerMap)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) value;
                ((MultiSuspendLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) value;
                ((MultiSuspendLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
                throw null;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) value;
                ((MultiSuspendLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((MultiSuspendLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                Preferences headerMap = (Preferences) value;
                return ((MultiSuspendLambda) create((Continuation) completion, headerMap)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) value;
                ((MultiSuspendLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.label) {
                case 0: {
                    StoredSession storedSession = (StoredSession) this.L$0;
                    ResultKt.throwOnFailure(result);
                    ((AuthStore) this.captured).state.token = storedSession != null ? storedSession.token : null;
                    if (storedSession != null) {
                        ((AuthStore) this.captured).state.type = ServerType.PLEX;
                        ((AuthStore) this.captured).repo.setServer(new SessionServer(storedSession.url, storedSession.machineId), storedSession.token);
                        break;
                    }
                    break;
                }
                case 1: {
                    Object current = this.L$0;
                    ResultKt.throwOnFailure(result);
                    // Gives true without calling isReady when L$0 holds any value; isReady is
                    // asked only when L$0 is null.
                    return Boolean.valueOf(current != null || ((Probe) this.captured).isReady());
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.L$0;
                    JobSlot jobSlot = (JobSlot) this.captured;
                    // Takes the previous job out of the slot and leaves it empty; the new
                    // coroutine receives the old job through CancelAction.
                    Job previousJob = (Job) jobSlot.job.getAndSet(null);
                    AtomicReference atomicReference = jobSlot.job;
                    // The launch happens before the new job is put in the slot, so another caller
                    // can fill the slot in between.
                    Job launchedJob = Coroutines.launch(scope, null, null, new CancelAction(previousJob, jobSlot, null, 22), 3);
                    while (true) {
                        // True only when this call puts its own job into the empty slot.
                        if (atomicReference.compareAndSet(null, launchedJob)) {
                            return Boolean.TRUE;
                        }
                        // A failed exchange with a job now in the slot gives false; if the slot
                        // reads null again, the loop retries the exchange.
                        if (atomicReference.get() != null) {
                            return Boolean.FALSE;
                        }
                    }
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    Sortable sortable = (Sortable) this.L$0;
                    // False for any element that is not Ranked, and true when its rank is no
                    // larger; for example ranks 3 against 5 give true. The captured object is cast
                    // to Ranked here, so it must be one.
                    return Boolean.valueOf(sortable instanceof Ranked && ((Ranked) sortable).rank <= ((Ranked) ((Sortable) this.captured)).rank);
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    ChapterExtractor chapterExtractor = (ChapterExtractor) this.L$0;
                    Context context = chapterExtractor.context;
                    MediaEntry request = (MediaEntry) this.captured;
                    if (context != null) {
                        context.getApplicationContext();
                    }
                    FileStore chapterSource = chapterExtractor.source;
                    // The holder is closed on both paths below, through closeFinally.
                    FutureHolder futureHolder = new FutureHolder(new ChapterFetch(request, chapterSource));
                    TrackGroupArray chapters;
                    try {
                        // Waits at most 30 seconds for the chapter data; a timeout or failure goes
                        // to the handler below.
                        chapters = (TrackGroupArray) futureHolder.future().get(30L, TimeUnit.SECONDS);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // Closes the holder and then lets the original throwable continue,
                            // with the close given that throwable as its cause.
                            CloseableKt.closeFinally(futureHolder, th);
                        }
                    }
                    CloseableKt.closeFinally(futureHolder, null);
                    return chapters;
                }
                case 5: {
                    // Takes a representative color from the bitmap and returns it as a
                    // PackedColor, or null when no usable swatch is found.
                    CatppuccinPalette palette = (CatppuccinPalette) this.captured;
                    ResultKt.throwOnFailure(result);
                    Bitmap bitmap = (Bitmap) this.L$0;
                    ArrayList targets = new ArrayList();
                    ArrayList filters = new ArrayList();
                    // A null or recycled bitmap ends the body with an IllegalArgumentException.
                    if (bitmap == null || bitmap.isRecycled()) {
                        Intrinsics.throwIllegalArgument("Bitmap is not valid");
                        return null;
                    } else {
                        // One default filter and six targets; the targets are scored in this
                        // order, so earlier ones get first pick of the colors.
                        filters.add(ImageFilter.DEFAULT);
                        targets.add(Target.TARGET_1);
                        targets.add(Target.TARGET_2);
                        targets.add(Target.TARGET_3);
                        targets.add(Target.TARGET_4);
                        targets.add(Target.TARGET_5);
                        targets.add(Target.TARGET_6);
                        int width = bitmap.getWidth();
                        int pixelCount = bitmap.getHeight() * width;
                        // downscale large bitmaps to about 12544 pixels
                        double scale = -1.0d;
                        if (pixelCount > 12544) {
                            // For example, a 200 by 200 bitmap has 40000 pixels, so scale is
                            // sqrt(0.3136) = 0.56 and the copy is ceil(112.0) = 112 pixels square,
                            // 12544 in all.
                            scale = Math.sqrt(12544.0d / pixelCount);
                        }
                        // Small bitmaps are used as they are, since scale stays at -1; only a
                        // scaled copy is recycled later.
                        Bitmap scaledBitmap = scale <= 0.0d ? bitmap : Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale), (int) Math.ceil(bitmap.getHeight() * scale), false);
                        int scaledWidth = scaledBitmap.getWidth();
                        int scaledHeight = scaledBitmap.getHeight();
                        int[] pixels = new int[scaledWidth * scaledHeight];
                        // Reads every pixel row by row, with the row stride equal to the width,
                        // into one flat array.
                        scaledBitmap.getPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);
                        PixelFilter[] filterArray = filters.isEmpty() ? null : (PixelFilter[]) filters.toArray(new PixelFilter[filters.size()]);
                        Quantizer quantizer = new Quantizer();
                        quantizer.hsl = new float[3];
                        quantizer.filters = filterArray;
                        // One counter for each 15-bit color, since three 5-bit channels give 2^15
                        // = 32768 values.
                        int[] histogram = new int[32768];
                        quantizer.histogram = histogram;
                        // reduce each pixel to 5 bits per channel and count the colors
                        for (int i = 0; i < pixels.length; i++) {
                            int pixel = pixels[i];
                            int red = Quantizer.quantize(Color.red(pixel), 8, 5);
                            int green = Quantizer.quantize(Color.green(pixel), 8, 5);
                            // Red goes to the top five bits, green to the middle and blue to the
                            // bottom; for example red 31, green 0, blue 1 gives 31 << 10 | 1 =
                            // 31745.
                            int quantized = Quantizer.quantize(Color.blue(pixel), 8, 5) | (green << 5) | (red << 10);
                            pixels[i] = quantized;
                            histogram[quantized] = histogram[quantized] + 1;
                        }
                        int distinctColors = 0;
                        for (int color = 0; color < 32768; color++) {
                            if (histogram[color] > 0) {
                                // Each color that is present is expanded back to 8 bits per
                                // channel and tested in HSL; a color the quantizer ignores has its
                                // count set to 0, which removes it from every later step.
                                int rgb = Color.rgb(Quantizer.quantize((color >> 10) & 31, 5, 8), Quantizer.quantize((color >> 5) & 31, 5, 8), Quantizer.quantize(color & 31, 5, 8));
                                float[] hsl = (float[]) quantizer.hsl;
                                ColorConversions.rgbToHsl(Color.red(rgb), Color.green(rgb), Color.blue(rgb), hsl);
                                if (quantizer.shouldIgnore(hsl)) {
                                    histogram[color] = 0;
                                }
                            }
                            if (histogram[color] > 0) {
                                distinctColors++;
                            }
                        }
                        // The surviving 15-bit colors are listed in ascending order; the boxes
                        // below point at index ranges in this array.
                        int[] colors = new int[distinctColors];
                        quantizer.colors = colors;
                        int colorIndex = 0;
                        for (int color = 0; color < 32768; color++) {
                            if (histogram[color] > 0) {
                                colors[colorIndex] = color;
                                colorIndex++;
                            }
                        }
                        // With 16 or fewer colors, every color becomes a swatch directly, carrying
                        // its pixel count.
                        if (distinctColors <= 16) {
                            quantizer.swatches = new ArrayList();
                            for (int i = 0; i < distinctColors; i++) {
                                int color = colors[i];
                                ArrayList swatchList = (ArrayList) quantizer.swatches;
                                swatchList.add(new Swatch(Color.rgb(Quantizer.quantize((color >> 10) & 31, 5, 8), Quantizer.quantize((color >> 5) & 31, 5, 8), Quantizer.quantize(color & 31, 5, 8)), histogram[color]));
                            }
                        } else {
                            PriorityQueue priorityQueue = new PriorityQueue(16, Quantizer.BY_VOLUME);
                            // One box starts out covering every listed color, and the queue orders
                            // boxes by the BY_VOLUME comparator.
                            priorityQueue.offer(new Box(quantizer, 0, ((int[]) quantizer.colors).length - 1));
                            // split the largest boxes until there are 16 of them
                            while (priorityQueue.size() < 16) {
                                Box box = (Box) priorityQueue.poll();
                                // Splitting stops when the queue is empty or the box taken out
                                // holds a single color.
                                if (box == null || box.upperIndex + 1 - box.lowerIndex <= 1) {
                                    break;
                                }
                                Quantizer boxQuantizer = box.quantizer;
                                if (box.upperIndex + 1 - box.lowerIndex <= 1) {
                                    Intrinsics.throwIllegalState("Can not split a box with only 1 color");
                                    throw null;
                                }
                                int redRange = box.maxRed - box.minRed;
                                int greenRange = box.maxGreen - box.minGreen;
                                int blueRange = box.maxBlue - box.minBlue;
                                int dimension;
                                // The dimension code marks the widest channel: -3 for red, -2 for
                                // green, -1 for blue. For example ranges of 4, 10 and 6 give -2.
                                if (redRange < greenRange || redRange < blueRange) {
                                    dimension = (greenRange < redRange || greenRange < blueRange) ? -1 : -2;
                                } else {
                                    dimension = -3;
                                }
                                int[] boxColors = (int[]) boxQuantizer.colors;
                                int[] boxHistogram = (int[]) boxQuantizer.histogram;
                                // The box's slice is passed through sortRange, then sorted by
                                // value, then passed through sortRange again with the same code,
                                // in that order.
                                Quantizer.sortRange(boxColors, dimension, box.lowerIndex, box.upperIndex);
                                Arrays.sort(boxColors, box.lowerIndex, box.upperIndex + 1);
                                Quantizer.sortRange(boxColors, dimension, box.lowerIndex, box.upperIndex);
                                // Adds up pixel counts along the ordered slice until it reaches
                                // half of box.population; for example counts 5, 1, 1, 1 with
                                // population 8 stop at the first index.
                                int midPoint = box.population / 2;
                                int splitPoint = box.lowerIndex;
                                int index = box.lowerIndex;
                                int count = 0;
                                while (true) {
                                    if (index > box.upperIndex) {
                                        break;
                                    }
                                    count += boxHistogram[boxColors[index]];
                                    if (count >= midPoint) {
                                        // Capping at upperIndex - 1 leaves at least one color for
                                        // the new box.
                                        splitPoint = Math.min(box.upperIndex - 1, index);
                                        break;
                                    }
                                    index++;
                                }
                                // The new box takes the upper part and the old box is cut down to
                                // the lower part; shrink runs before both are queued again.
                                Box newBox = new Box(boxQuantizer, splitPoint + 1, box.upperIndex);
                                box.upperIndex = splitPoint;
                                box.shrink();
                                priorityQueue.offer(newBox);
                                priorityQueue.offer(box);
                            }
                            // Each remaining box becomes one swatch whose color is the
                            // count-weighted mean of its colors.
                            ArrayList averagedSwatches = new ArrayList(priorityQueue.size());
                            Iterator boxes = priorityQueue.iterator();
                            while (boxes.hasNext()) {
                                Box box = (Box) boxes.next();
                                Quantizer boxQuantizer = box.quantizer;
                                int[] boxColors = (int[]) boxQuantizer.colors;
                                int[] boxHistogram = (int[]) boxQuantizer.histogram;
                                int index = box.lowerIndex;
                                int redSum = 0;
                                int population = 0;
                                int greenSum = 0;
                                int blueSum = 0;
                                while (index <= box.upperIndex) {
                                    int color = boxColors[index];
                                    int colorPopulation = boxHistogram[color];
                                    population += colorPopulation;
                                    // Sums are kept in 5-bit channel units; for example red 10
                                    // with count 3 and red 20 with count 1 add up to 50.
                                    redSum = ((color >> 10) & 31) * colorPopulation + redSum;
                                    greenSum = ((color >> 5) & 31) * colorPopulation + greenSum;
                                    blueSum = colorPopulation * (color & 31) + blueSum;
                                    index++;
                                }
                                float total = population;
                                // The mean is rounded, so 50 / 4 = 12.5 becomes 13, then expanded
                                // back to 8 bits.
                                int redAverage = Math.round(redSum / total);
                                int greenAverage = Math.round(greenSum / total);
                                int blueAverage = Math.round(blueSum / total);
                                int rgb = Color.rgb(Quantizer.quantize(redAverage, 5, 8), Quantizer.quantize(greenAverage, 5, 8), Quantizer.quantize(blueAverage, 5, 8));
                                Swatch swatch = new Swatch(rgb, population);
                                // Averaged colors can still fall into the ignored range, so fewer
                                // than 16 swatches may come out.
                                if (!quantizer.shouldIgnore(swatch.hsl())) {
                                    averagedSwatches.add(swatch);
                                }
                            }
                            quantizer.swatches = averagedSwatches;
                        }
                        if (scaledBitmap != bitmap) {
                            scaledBitmap.recycle();
                        }
                        ArrayList swatches = (ArrayList) quantizer.swatches;
                        SparseBooleanArray usedColors = new SparseBooleanArray();
                        ArrayMap selected = new ArrayMap(0);
                        int swatchCount = swatches.size();
                        // The dominant swatch has the largest population; a tie keeps the earlier
                        // swatch, because only a strictly larger count replaces it.
                        int maxPopulation = Integer.MIN_VALUE;
                        Swatch dominant = null;
                        for (int i = 0; i < swatchCount; i++) {
                            Swatch swatch = (Swatch) swatches.get(i);
                            int population = swatch.population;
                            if (population > maxPopulation) {
                                dominant = swatch;
                                maxPopulation = population;
                            }
                        }
                        int targetCount = targets.size();
                        for (int i = 0; i < targetCount; i++) {
                            Target target = (Target) targets.get(i);
                            // The positive weights are scaled in place so they add up to 1, for
                            // example 1, 2, 1 to 0.25, 0.5, 0.25. This changes the target's own
                            // array, but a second pass divides by 1 and leaves it as it is.
                            float[] weights = target.weights;
                            float[] saturationRange = target.saturationRange;
                            float weightSum = 0.0f;
                            for (float weight : weights) {
                                if (weight > 0.0f) {
                                    weightSum += weight;
                                }
                            }
                            if (weightSum != 0.0f) {
                                int length = weights.length;
                                for (int j = 0; j < length; j++) {
                                    float weight = weights[j];
                                    if (weight > 0.0f) {
                                        weights[j] = weight / weightSum;
                                    }
                                }
                            }
                            int candidateCount = swatches.size();
                            float bestScore = 0.0f;
                            Swatch best = null;
                            for (int j = 0; j < candidateCount; j++) {
                                Swatch candidate = (Swatch) swatches.get(j);
                                float[] hsl = candidate.hsl();
                                float saturation = hsl[1];
                                float[] lightnessRange = target.lightnessRange;
                                // Index 0 and 2 of each range are the bounds a candidate must fall
                                // within, and index 1 is the value that scores highest.
                                if (saturation >= saturationRange[0] && saturation <= saturationRange[2]) {
                                    float lightness = hsl[2];
                                    if (lightness >= lightnessRange[0] && lightness <= lightnessRange[2] && !usedColors.get(candidate.rgb)) {
                                        float[] candidateHsl = candidate.hsl();
                                        // Population is scored relative to the dominant swatch,
                                        // with 1 used as the divisor when there is none.
                                        int dominantPopulation = dominant != null ? dominant.population : 1;
                                        float[] targetWeights = target.weights;
                                        float saturationWeight = targetWeights[0];
                                        // Each part scores 1 minus the distance from the range's
                                        // middle value, times its weight; for example saturation
                                        // 0.6 against 0.5 with weight 0.25 gives 0.225.
                                        float saturationScore = saturationWeight > 0.0f ? (1.0f - Math.abs(candidateHsl[1] - saturationRange[1])) * saturationWeight : 0.0f;
                                        float lightnessWeight = targetWeights[1];
                                        float lightnessScore = lightnessWeight > 0.0f ? (1.0f - Math.abs(candidateHsl[2] - lightnessRange[1])) * lightnessWeight : 0.0f;
                                        float populationWeight = targetWeights[2];
                                        float score = saturationScore + lightnessScore + (populationWeight > 0.0f ? (float) candidate.population / dominantPopulation * populationWeight : 0.0f);
                                        // A later candidate must score strictly higher, so on a
                                        // tie the earliest swatch stays chosen.
                                        if (best == null || score > bestScore) {
                                            best = candidate;
                                            bestScore = score;
                                        }
                                    }
                                }
                            }
                            // Recording the chosen rgb keeps later targets from picking the same
                            // color.
                            if (best != null) {
                                usedColors.append(best.rgb, true);
                            }
                            // A target that matched no swatch is stored with a null value.
                            selected.put(target, best);
                        }
                        usedColors.clear();
                        // prefer the muted targets, then the dominant swatch, then the vibrant one
                        Swatch chosen = (Swatch) selected.get(Target.TARGET_5);
                        if (chosen == null && (chosen = (Swatch) selected.get(Target.TARGET_6)) == null) {
                            if (dominant == null) {
                                dominant = (Swatch) selected.get(Target.TARGET_2);
                                if (dominant == null) {
                                    // Null is returned only when both muted targets, the dominant
                                    // swatch and TARGET_2 are all missing.
                                    return null;
                                }
                            }
                        } else {
                            dominant = chosen;
                        }
                        long color = ColorMath.pack(dominant.rgb);
                        // The chosen color is converted to three components, used below as
                        // lightness, a and b.
                        double[] lab = ColorSpaces.convert(PackedColor.red(color), PackedColor.green(color), PackedColor.blue(color));
                        double lightness = lab[0];
                        double labA = lab[1];
                        double labB = lab[2];
                        ConcurrentHashMap cache = ColorSpaces.cache;
                        String paletteId = palette.id;
                        Object cached = cache.get(paletteId);
                        // Accent conversions are computed once per palette id and kept in the
                        // shared map.
                        if (cached == null) {
                            PackedColor[] accents = {new PackedColor(palette.rosewater), new PackedColor(palette.flamingo), new PackedColor(palette.pink), new PackedColor(palette.mauve), new PackedColor(palette.red), new PackedColor(palette.maroon), new PackedColor(palette.peach), new PackedColor(palette.yellow), new PackedColor(palette.green), new PackedColor(palette.teal), new PackedColor(palette.sky), new PackedColor(palette.sapphire), new PackedColor(palette.blue), new PackedColor(palette.lavender)};
                            ArrayList accentList = new ArrayList(14);
                            for (int i = 0; i < 14; i++) {
                                long value = accents[i].value;
                                accentList.add(ColorSpaces.convert(PackedColor.red(value), PackedColor.green(value), PackedColor.blue(value)));
                            }
                            double[][] accentArray = (double[][]) accentList.toArray(new double[0][]);
                            // putIfAbsent lets only one array win when two threads fill the map at
                            // once, and both then use that same array.
                            cached = cache.putIfAbsent(paletteId, accentArray);
                            if (cached == null) {
                                cached = accentArray;
                            }
                        }
                        double[][] accentLabs = (double[][]) cached;
                        double weightTotal = 0.0d;
                        double lightnessSum = 0.0d;
                        double aSum = 0.0d;
                        double bSum = 0.0d;
                        for (double[] accent : accentLabs) {
                            double accentLightness = accent[0];
                            double accentA = accent[1];
                            double accentB = accent[2];
                            double deltaA = labA - accentA;
                            double deltaB = labB - accentB;
                            // Weights fall off with squared distance in a and b alone: an
                            // identical accent weighs 1, and a distance of 0.1 weighs exp(-0.96),
                            // about 0.38.
                            double weight = Math.exp((deltaB * deltaB + deltaA * deltaA) * -96.0d);
                            weightTotal += weight;
                            lightnessSum = accentLightness * weight + lightnessSum;
                            aSum = accentA * weight + aSum;
                            bSum = accentB * weight + bSum;
                        }
                        // If every weight rounds to zero, the color is left unchanged.
                        if (weightTotal != 0.0d) {
                            // move the color towards the nearby accents and convert OKLab back to sRGB
                            double l = (lightnessSum / weightTotal - lightness) * 0.15d + lightness;
                            double a = (aSum / weightTotal - labA) * 0.5d + labA;
                            double b = (bSum / weightTotal - labB) * 0.5d + labB;
                            double lRoot = 0.2158037573d * b + (0.3963377774d * a + l);
                            double mRoot = l - 0.1055613458d * a - 0.0638541728d * b;
                            double sRoot = l - a * 0.0894841775d - b * 1.291485548d;
                            // Cubing the three roots gives the linear cone values that the sRGB
                            // combinations below are built from.
                            double lCube = lRoot * lRoot * lRoot;
                            double mCube = mRoot * mRoot * mRoot;
                            double sCube = sRoot * sRoot * sRoot;
                            // Each channel is clamped to the range 0 to 1 after fromLinear, so
                            // colors outside the gamut end up at the bounds.
                            double[] rgb = {ColorMath.clamp(ColorSpaces.fromLinear(0.2309699292d * sCube + (4.0767416621d * lCube - 3.3077115913d * mCube)), 0.0d, 1.0d), ColorMath.clamp(ColorSpaces.fromLinear(2.6097574011d * mCube + -1.2684380046d * lCube - 0.3413193965d * sCube), 0.0d, 1.0d), ColorMath.clamp(ColorSpaces.fromLinear(sCube * 1.707614701d + (lCube * -0.0041960863d - mCube * 0.7034186147d)), 0.0d, 1.0d)};
                            // The alpha of the packed original is carried over unchanged.
                            color = ColorMath.encode((float) rgb[0], (float) rgb[1], (float) rgb[2], PackedColor.alpha(color), WhitePoint.D65);
                        }
                        // The color from before or after blending goes through adjust together
                        // with the palette's surface0 color and 0.55.
                        return new PackedColor(ColorMath.adjust(color, palette.surface0, 0.55f));
                    }
                }
                case 6: {
                    CoroutineScope scope = (CoroutineScope) this.L$0;
                    ResultKt.throwOnFailure(result);
                    // The scope's context supplies the Job whose cancellation is tied to this
                    // blocking call.
                    CoroutineContext coroutineContext = scope.getCoroutineContext();
                    Function0 contentSlot = (Function0) this.captured;
                    try {
                        // lets javac accept the InterruptedException handler below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        ThreadState threadState = new ThreadState();
                        // The thread state is registered as a completion handler on the Job, and
                        // the handle it returns is kept in cancelHandle.
                        threadState.cancelHandle = JobKt.getJob(coroutineContext).invokeOnCompletion(true, true, threadState);
                        AtomicIntegerFieldUpdater updater = ThreadState.STATE;
                        while (true) {
                            // A state of 0 is set again by compare-and-set, with a retry if the
                            // set fails; states 2 and 3 also go on to the call, and any other
                            // state goes to invalidState.
                            int state = updater.get(threadState);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    ThreadState.invalidState(state);
                                    throw null;
                                }
                            } else if (!updater.compareAndSet(threadState, state, 0)) {
                                continue;
                            }
                            try {
                                // The callback runs on the current thread, and its return value
                                // becomes the result of the body.
                                return contentSlot.invoke();
                            } finally {
                                // clearInterrupt runs whether the callback returns or throws.
                                threadState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // Turns an interrupted wait into a cancellation, keeping the
                        // InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 7: {
                    MutablePreferences headerMap = (MutablePreferences) this.L$0;
                    ResultKt.throwOnFailure(result);
                    // Stores the enum constant's name under the SECONDARY key, replacing any
                    // earlier value.
                    headerMap.set(HeaderConstants.SECONDARY, ((DeviceType) this.captured).name());
                    break;
                }
                case 8: {
                    MutablePreferences headerMap = (MutablePreferences) this.L$0;
                    ResultKt.throwOnFailure(result);
                    // Stores the enum constant's name under the PRIMARY key, replacing any earlier
                    // value.
                    headerMap.set(HeaderConstants.PRIMARY, ((ApiType) this.captured).name());
                    break;
                }
                case 9:
                    ResultKt.throwOnFailure(result);
                    // A result other than 0, which is PERMISSION_GRANTED, means the permission has
                    // not been granted, so a request is made; once granted, nothing happens.
                    if (ContextCompat.checkSelfPermission((Context) this.L$0, "android.permission.POST_NOTIFICATIONS") != 0) {
                        ((Notifier) this.captured).requestPermission("android.permission.POST_NOTIFICATIONS");
                        break;
                    }
                    break;
                case 10: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.L$0;
                    throw null;
                }
                case 11:
                    ResultKt.throwOnFailure(result);
                    // The callback runs only when the state equals ACTIVE, compared with
                    // Intrinsics.areEqual.
                    if (Intrinsics.areEqual((ResultState) this.L$0, ResultStates.ACTIVE)) {
                        ((Function0) this.captured).invoke();
                        break;
                    }
                    break;
                case 12: {
                    ResultKt.throwOnFailure(result);
                    // Reads the scope's interceptor, which is null if the context has none, so the
                    // task and the blocking wait share the same dispatcher.
                    ContinuationInterceptor dispatcher = (ContinuationInterceptor) ((CoroutineScope) this.L$0).getCoroutineContext().get(ContinuationInterceptor.Key);
                    CompletableDeferred loop = CompletableDeferredKt.CompletableDeferred(null);
                    CoroutineScope dispatcherHolder = GlobalScope.INSTANCE;
                    CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                    // The task starts undispatched in GlobalScope, so it begins on the current
                    // thread before launch returns and is not a child of the caller's scope.
                    BuildersKt.launch(dispatcherHolder, dispatcher, coroutineStart, new LoopTask(loop, (Function2) this.captured, null, 12));
                    // block until the task is done, starting again after an interruption
                    while (loop.isActive()) {
                        Object value;
                        try {
                            // lets javac accept the InterruptedException handler below
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // Returns whatever runBlocking yields on the first wait that is not
                            // interrupted.
                            value = BuildersKt.runBlocking(dispatcher, new BlockingTask(loop, null, 24));
                        } catch (InterruptedException e) {
                            // An interrupted wait is retried for as long as the deferred is still
                            // active.
                            continue;
                        }
                        return value;
                    }
                    // Reached only when the deferred finished before any wait began, and it
                    // returns its completed value.
                    return loop.getCompleted();
                }
                case 13: {
                    ResultKt.throwOnFailure(result);
                    // Collects the names of every stored preference key, and contains below
                    // searches that list.
                    Iterable iterable = (Iterable) ((Preferences) this.L$0).asMap().keySet();
                    ArrayList storedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator keys = iterable.iterator();
                    while (keys.hasNext()) {
                        Preferences.Key headerName = (Preferences.Key) keys.next();
                        storedNames.add(headerName.getName());
                    }
                    Set<String> set = (Set) this.captured;
                    // true for the empty set, else true when any requested name is not stored
                    if (set != EmptySet.INSTANCE) {
                        Iterable requested = (Iterable) set;
                        if (!(requested instanceof Collection) || !((Collection) requested).isEmpty()) {
                            Iterator requestedNames = requested.iterator();
                            while (requestedNames.hasNext()) {
                                if (!storedNames.contains((String) requestedNames.next())) {
                                    return Boolean.TRUE;
                                }
                            }
                        }
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    SettledWatcher settledWatcher = (SettledWatcher) this.L$0;
                    // The callback gets the watcher's result only while the deferred state is
                    // anything other than Settled.
                    if (((DeferredState) ((StateFlow) settledWatcher.deferred.stateFlow).getValue()) != DeferredState.Settled) {
                        ((Function1) this.captured).invoke(settledWatcher.result());
                        break;
                    }
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike without wrapping them; rethrow
            // throws by itself, so its return value is never used.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
