/*
 * Reacts to a view being attached to or detached from a window. The kind field picks the behaviour
 * and decides how the shared target is cast. Kind 0 keeps an owner's component callbacks
 * registered on the application context only while the view is attached, and uses the owner's flag
 * to pair each registration with its removal. Kind 1 disposes a compose host on detach unless some
 * ancestor view is tagged as a pooling container. Any other kind removes this listener on detach
 * and cancels a coroutine Job. Attaching does nothing for any kind except 0.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.solvarex.app.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Chooses the switch branch in both callbacks. The target must have the type that the branch
     * casts it to, or a ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        
        this.target = target;
    }

    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                ComponentCallbacksOwner owner = (ComponentCallbacksOwner) target;
                Context context = view.getContext();
                // The flag prevents registering twice when the view is attached more than once
                // without a detach in between.
                if (!owner.callbacksRegistered) {
                    context.getApplicationContext().registerComponentCallbacks(owner.componentCallbacks);
                    owner.callbacksRegistered = true;
                }
                break;
        }
    }

    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0:
                ComponentCallbacksOwner owner = (ComponentCallbacksOwner) target;
                Context context = view.getContext();
                // Unregisters only if registration happened, so a detach without a matching attach
                // is a no-op.
                if (owner.callbacksRegistered) {
                    context.getApplicationContext().unregisterComponentCallbacks(owner.componentCallbacks);
                    owner.callbacksRegistered = false;
                }
                break;
            case 1:
                ComposeHostView hostView = (ComposeHostView) target;
                // Walks every ancestor, starting at the direct parent and following getParent
                // until it returns null.
                Iterator iterator = SequencesKt.generateSequence(hostView.getParent(), (Function1<ViewParent, ViewParent>) ViewParent::getParent).iterator();
                while (iterator.hasNext()) {
                    Object parent = (ViewParent) iterator.next();
                    if (parent instanceof View) {
                        View parentView = (View) parent;
                        parentView.getClass();
                        Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                        Boolean bool = null;
                        if (tag instanceof Boolean) {
                            bool = (Boolean) tag;
                        }
                        // A missing tag or a non-Boolean tag counts as false. One true tag on any
                        // ancestor returns early and skips dispose.
                        if (bool != null ? bool.booleanValue() : false) {
                            return;
                        }
                    }
                }
                hostView.dispose();
                break;
            default:
                // Removes itself before cancelling so this listener runs only once. A null cause
                // means a plain cancellation.
                view.removeOnAttachStateChangeListener(this);
                ((Job) target).cancel(null);
                break;
        }
    }

    private final void noOpAttach(View view) {
    }

    private final void noOpDetach(View view) {
    }
}
