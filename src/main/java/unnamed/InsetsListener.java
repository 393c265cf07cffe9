/*
 * Passes window insets and inset-animation callbacks on to the nh6 holder, holding back updates
 * while an animation is set up. The u and v flags are raised when an animation is prepared. The
 * last insets are kept in w until they are applied. a() takes new insets, m() applies each
 * animation frame, and k() or run() flush the pending insets once the animation ends or is
 * skipped. When the holder's t flag is set, consumed insets (jh6.b) are returned instead.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsListener extends kg0 implements Runnable, ew3, View.OnAttachStateChangeListener {
    /**
     * Set while an animation is prepared but not yet started. n() clears it, which turns a posted
     * run() into a no-op.
     */
    public boolean u;
    public boolean v;
    /**
     * Insets from a() that are still waiting to be applied. Set to null after they are flushed.
     */
    public jh6 w;
    public final nh6 t;

    public InsetsListener(nh6 t) {
        // Passes 1 to the superclass when the holder does not consume insets, and 0 when it does.
        super(!t.t ? 1 : 0);
        this.t = t;
    }

    @Override
    public final jh6 a(View view, jh6 windowInsets) {
        this.w = windowInsets;
        nh6 holder = this.t;
        fc6 r = holder.r;
        gh6 impl = windowInsets.a;
        // The holder's r value is always updated from the type-8 inset, even while an animation is
        // pending.
        r.f(zz5.c(impl.h(8)));
        if (this.u) {
            // On SDK 30 only, a pending update is retried after the next layout pass through
            // run().
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.v) {
            holder.s.f(zz5.c(impl.h(8)));
            nh6.b(holder, windowInsets);
        }
        return holder.t ? jh6.b : windowInsets;
    }

    @Override
    public final void k(pg6 animation) {
        this.u = false;
        this.v = false;
        jh6 insets = this.w;
        // The stored insets are applied only when animation.a.b() is positive and insets are
        // pending.
        if (animation.a.b() > 0L && insets != null) {
            gh6 impl = insets.a;
            nh6 holder = this.t;
            holder.s.f(zz5.c(impl.h(8)));
            holder.r.f(zz5.c(impl.h(8)));
            nh6.b(holder, insets);
        }
        this.w = null;
    }

    @Override
    public final void l(pg6 animation) {
        this.u = true;
        this.v = true;
    }

    @Override
    public final jh6 m(jh6 windowInsets, List runningAnimations) {
        nh6 holder = this.t;
        nh6.b(holder, windowInsets);
        return holder.t ? jh6.b : windowInsets;
    }

    @Override
    public final l73 n(pg6 animation, l73 bounds) {
        this.u = false;
        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Asks for a fresh insets pass so a() runs once the view is attached.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        if (this.u) {
            this.u = false;
            this.v = false;
            jh6 insets = this.w;
            if (insets != null) {
                nh6 holder = this.t;
                holder.s.f(zz5.c(insets.a.h(8)));
                nh6.b(holder, insets);
                this.w = null;
            }
        }
    }
}
