/*
 * Paints an image whose painter changes as loading proceeds. updateState passes each new state
 * through sizeTransform and publishes it to requestState, which is exposed read-only as state. It
 * then picks the painter to show, which may be a FadePainter crossfading from a loading painter,
 * stores it in painterState, and moves the remember callbacks from the old painter to the new one.
 * onDraw and getIntrinsicSize read painterState, and onDraw draws with the stored alpha and
 * colorFilter. Loading runs in a Job that launchCollection starts from d() or setModel, once scope
 * has been assigned; b(), c() and setModel(null) cancel it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import android.os.Trace;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AsyncImagePainter extends Painter implements RememberObserver {
    /**
     * Default for sizeTransform, which updateState applies to every incoming state before
     * publishing it.
     */
    public static final DefaultTransform DEFAULT_TRANSFORM = new DefaultTransform(8);

    /**
     * Holds the painter that is drawn. It starts from StateFactory.constantState(null), so onDraw
     * and getIntrinsicSize use their no-painter paths until updateState stores a painter.
     */
    public final MutableValue painterState;

    /**
     * Must be assigned before launchCollection runs; otherwise launchCollection throws an
     * uninitialized-property exception.
     */
    public CoroutineScope scope;

    public float alpha;

    /**
     * Last draw size recorded by onDraw. It starts at the same constant that getIntrinsicSize
     * returns when there is no painter.
     */
    public long size;

    public ColorFilter colorFilter;

    /**
     * Starts at EmptyState and always holds the value after sizeTransform has been applied.
     */
    public final MutableStateFlow requestState;

    public final StateFlow state;

    public Function1 sizeTransform;

    public ContentScale contentScale;

    public int filterQuality;

    /**
     * Set by d() after loading has launched, and cleared by b() and c(). setModel relaunches
     * loading only while this is true.
     */
    public boolean remembered;

    /**
     * Tracks the last non-null model, because setModel never pushes null into it.
     */
    public final MutableStateFlow modelState;

    public ImageModel model;

    public Listener listener;

    /**
     * Current load; launchCollection replaces it, and b(), c() and setModel(null) cancel it and
     * set it to null.
     */
    public Job job;

    public AsyncImagePainter(ImageModel imageModel) {
        MutableValue constantState = StateFactory.constantState(null);
        painterState = constantState;
        alpha = 1.0f;
        size = 9205357640488583168L;
        sizeTransform = AsyncImagePainter.DEFAULT_TRANSFORM;
        contentScale = ContentScaleDefaults.FIT;
        filterQuality = 1;
        model = imageModel;
        modelState = StateFlowKt.MutableStateFlow(imageModel);
        requestState = StateFlowKt.MutableStateFlow(EmptyState.INSTANCE);
        state = FlowKt.asStateFlow(requestState);
    }

    /**
     * Copies the request into a builder and sets d on every call. The other options are filled
     * only where the request's defined options are null, so values the request set itself are
     * kept. Scale follows contentScale: FIT or INSIDE give Scale.FIT, and any other ContentScale
     * gives Scale.FILL. When z is true, builder fields f, g and h all become ImageProvider.NONE.
     */
    public static final ImageRequest withDefaults(AsyncImagePainter asyncImagePainter, ImageRequest request, boolean z) {
        DefinedRequestOptions defined = request.s;

        ImageRequestBuilder builder = ImageRequest.a(request);
        builder.d = new AsyncImagePainter$withDefaults$request$1(4, request, asyncImagePainter);

        if (defined.g == null) {
            builder.l = SizeResolvers.DEFAULT;
        }
        if (defined.h == null) {
            ContentScale contentScale = asyncImagePainter.contentScale;
            builder.m = !Intrinsics.areEqual(contentScale, ContentScaleDefaults.FIT)
                    && !Intrinsics.areEqual(contentScale, ContentScaleDefaults.INSIDE) ? Scale.FILL : Scale.FIT;
        }
        if (defined.i == null) {
            builder.n = Precision.INEXACT;
        }
        if (z) {
            ImageProvider empty = ImageProvider.NONE;
            builder.f = empty;
            builder.g = empty;
            builder.h = empty;
        }
        return builder.a();
    }

    /**
     * Reads the previous value before setValue overwrites it, because both the crossfade start and
     * the observer hand-off below need it. Success and Error states get a 200 ms FadePainter only
     * when the request's transition factory yields a FadeTransition. Every other state shows its
     * own painter directly.
     */
    public static final void updateState(AsyncImagePainter asyncImagePainter, AsyncImageState asyncImageState) {
        MutableStateFlow mutableStateFlow = asyncImagePainter.requestState;
        AsyncImageState value = (AsyncImageState) mutableStateFlow.getValue();
        AsyncImageState state = (AsyncImageState) asyncImagePainter.sizeTransform.invoke(asyncImageState);
        mutableStateFlow.setValue(state);
        ContentScale contentScale = asyncImagePainter.contentScale;
        RememberObserver observer = null;
        Painter transitionPainter;
        resolve: {
            LoadResult result;
            if (state instanceof SuccessState) {
                result = ((SuccessState) state).result;
            } else {
                if (!(state instanceof ErrorState)) {
                    transitionPainter = null;
                    break resolve;
                }
                result = ((ErrorState) state).result;
            }
            // crossfade only when the request's transition factory produces a fade transition
            if (((TransitionFactory) Extensions.getExtra(result.request(), ImageOptions.TRANSITION_FACTORY))
                    .create(SharedInstances.TRANSITION_TARGET, result) instanceof FadeTransition) {
                Painter painter = value.painter();
                // The fade starts from the old painter only when the previous state was a
                // LoadingState; otherwise null is passed as the start painter.
                Painter tempPainter = value instanceof LoadingState ? painter : null;
                Painter painter2 = state.painter();
                Duration.Companion propertyDefaults = Duration.Companion;
                long duration = DurationKt.toDuration(200, DurationUnit.MILLISECONDS);
                // The fadeStart flag is false only for a CompletedResult whose placeholderCached
                // flag is set.
                boolean fadeStart = !(result instanceof CompletedResult) || !((CompletedResult) result).placeholderCached;
                boolean isHardware = (Boolean) Extensions.getExtra(result.request(), ImageFlags.PREFER_EXACT_SIZE);

                transitionPainter = new FadePainter(tempPainter, painter2, contentScale, duration, fadeStart, isHardware);
            } else {
                transitionPainter = null;
            }
        }
        Painter painter3 = transitionPainter == null ? state.painter() : transitionPainter;
        asyncImagePainter.painterState.setValue(painter3);
        // Compares the two states' own painters, not the FadePainter. When they differ, c() goes
        // to the outgoing painter and d() to the incoming one; the FadePainter itself receives
        // neither call.
        if (value.painter() != state.painter()) {
            Painter previous = value.painter();
            RememberObserver rememberObserver;
            if (previous instanceof RememberObserver) {
                rememberObserver = (RememberObserver) previous;
            } else {
                rememberObserver = null;
            }
            if (rememberObserver != null) {
                rememberObserver.c();
            }
            Painter current = state.painter();
            if (current instanceof RememberObserver) {
                observer = (RememberObserver) current;
            }
            if (observer != null) {
                observer.d();
            }
        }
    }

    @Override
    public final boolean setAlpha(float f) {
        alpha = f;
        return true;
    }

    @Override
    public final void b() {
        Job job = this.job;
        RememberObserver rememberObserver = null;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
        Painter painter = getPainter();
        if (painter instanceof RememberObserver) {
            rememberObserver = (RememberObserver) painter;
        }
        if (rememberObserver != null) {
            rememberObserver.b();
        }
        this.remembered = false;
    }

    @Override
    public final void c() {
        Job job = this.job;
        RememberObserver rememberObserver = null;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
        Painter painter = getPainter();
        if (painter instanceof RememberObserver) {
            rememberObserver = (RememberObserver) painter;
        }
        if (rememberObserver != null) {
            rememberObserver.c();
        }
        this.remembered = false;
    }

    @Override
    public final void d() {
        Trace.beginSection("AsyncImagePainter.onRemembered");
        try {
            Painter painter = getPainter();
            RememberObserver rememberObserver;
            if (painter instanceof RememberObserver) {
                rememberObserver = (RememberObserver) painter;
            } else {
                rememberObserver = null;
            }
            if (rememberObserver != null) {
                rememberObserver.d();
            }
            launchCollection();
            this.remembered = true;
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final boolean setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        Painter painter = getPainter();
        if (painter != null) {
            return painter.getIntrinsicSize();
        }
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(NodeDrawScope drawScope) {
        DrawScope r = drawScope.drawScope;
        long l = r.getSize();
        if (!SizeUtils.sameSize(size, l)) {
            size = l;
        }
        Painter painter = getPainter();
        if (painter != null) {
            painter.draw(drawScope, r.getSize(), alpha, colorFilter);
        }
    }

    public final Painter getPainter() {
        return (Painter) painterState.getValue();
    }

    /**
     * A null model launches nothing and leaves any existing job running. Otherwise the new job
     * starts UNDISPATCHED, so it runs up to its first suspension before the previous job is
     * cancelled below.
     */
    public final void launchCollection() {
        ImageModel model = this.model;
        if (model == null) {
            return;
        }
        CoroutineScope scope = this.scope;
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scope");
            throw null;
        }
        PainterCoroutine block = new PainterCoroutine(this, model, null, 6);
        CoroutineContext context = scope.getCoroutineContext();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) context.get(CoroutineDispatcher.Key);
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        // forward through the scope's own dispatcher unless it is already the unconfined one
        Job launched = dispatcher != null && !dispatcher.equals(Dispatchers.getUnconfined())
                ? BuildersKt.launch(CoroutineScopeKt.CoroutineScope(new ForwardingContext(scope.getCoroutineContext())),
                        new ForwardingDispatcher(dispatcher), start, block)
                : BuildersKt.launch(scope, Dispatchers.getUnconfined(), start, block);
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.job = launched;
    }

    /**
     * Does nothing when the model is equal to the current one. A null model cancels and clears the
     * job. A non-null model relaunches loading only while remembered; an unremembered painter
     * picks the model up on its next d() call, because d() launches from this.model.
     */
    public final void setModel(ImageModel imageModel) {
        if (!Intrinsics.areEqual(model, imageModel)) {
            model = imageModel;
            if (imageModel == null) {
                Job job = this.job;
                if (job != null) {
                    job.cancel(null);
                }
                job = null;
                this.job = job;
            } else if (remembered) {
                launchCollection();
            }
            if (imageModel != null) {
                modelState.getClass();
                modelState.setValue(imageModel);
            }
        }
    }
}
