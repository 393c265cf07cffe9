// Stand-in for Compose's Modifier (Compose is not served): a chain of elements applied to the view
// of the node that gets it (NodeOps.SET_MODIFIER, Widgets). Only the elements a view can show do
// anything: a test tag becomes the view's tag, clickable its click listener; layout and drawing
// elements (padding, size, semantics) leave the chain as it is. The decompiled callers also name it
// fj3 and UiModifier (then: d).
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class Modifier implements UiModifier {
    private final Modifier outer;
    private final Modifier inner;

    Modifier() {
        this(null, null);
    }

    private Modifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public Modifier then(Modifier other) {
        if (other == null || other == EmptyModifier.INSTANCE) {
            return this;
        }
        if (this == EmptyModifier.INSTANCE) {
            return other;
        }
        return new Modifier(this, other);
    }

    public Modifier d(Modifier other) {
        return then(other);
    }

    /** Applies the chain's elements to view, outermost first. */
    public void applyTo(View view) {
        if (outer != null) {
            outer.applyTo(view);
            inner.applyTo(view);
        }
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(View view) {
                view.setTag(tag);
            }
        });
    }

    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(View view) {
                view.setOnClickListener(v -> onClick.invoke());
            }
        });
    }

    /** clickable(enabled, onClickLabel, onClick) with the defaults of mask (no.n, Clickables.clickable). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        boolean isEnabled = (defaults & 1) != 0 || enabled;
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(View view) {
                // onClickLabel is dropped; Compose gives it to accessibility services as the click
                // action's label.
                view.setOnClickListener(v -> onClick.invoke());
                view.setEnabled(isEnabled);
            }
        });
    }

    /**
     * These modifiers return the chain unchanged, while Compose adds an element for each.
     */
    public static Modifier padding(Modifier modifier, float all) {
        return modifier;
    }

    /** padding(horizontal, vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier;
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier;
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier;
    }

    /** padding(start, top, end, bottom); mask marks the sides left at their default (0). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier;
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
