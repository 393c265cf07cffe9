// Stand-in for Compose's runtime Composer (Compose is not served). It runs the composables, keeps
// remembered values by call position in a tree of groups (matched by key and order, as a slot
// table), builds plain Android views for the nodes the composables emit (see ComposeView, Widgets)
// and recomposes its ComposeView when a state it read changes (see MutableValue). Recomposition
// reruns the whole content, so shouldExecute always answers true. The decompiled callers also name
// it xy1 and UiComposer; the one-letter methods and fields are their names for the same members.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.functions.Function2;

public class Composer {
    /** The composer running a composition on this thread's UI, for state reads and local defaults. */
    public static Composer current;

    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        View node;
        RestartScope scope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    private static final class Frame {
        final Frame parent;
        final Group group;
        final boolean inserting;
        final long keyHash;
        ArrayList<View> views;
        LocalMap locals;
        int slot;
        int child;

        Frame(Frame parent, Group group, boolean inserting, long keyHash) {
            this.parent = parent;
            this.group = group;
            this.inserting = inserting;
            this.keyHash = keyHash;
            if (parent != null) {
                views = parent.views;
                locals = parent.locals;
            }
        }
    }

    public final Context context;
    /** Where effects and state collection run: the main thread, cancelled when the view leaves its window. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    private final ComposeView view;
    private final Group root = new Group(0, null);
    private Frame frame;
    private boolean scheduled;
    /** True while the current group is new (its slots start empty); S is the callers' other name. */
    public boolean inserting;
    public boolean S;
    /** Hash of the keys of the groups entered; T is the callers' other name. */
    public long compoundKeyHash;
    public long T;
    /** compoundKeyHash as SampleComponents names it. */
    public long compositeKey;
    /** compoundKeyHash as the player's sheets name it. */
    public long compoundKey;

    public Composer(ComposeView view) {
        this.view = view;
        this.context = view.getContext();
    }

    /** The back handlers the last composition registered (Widgets.backHandler), innermost last. */
    final ArrayList<Function0> backHandlers = new ArrayList<>();

    /** Runs content from the top, reusing the slots and views of the last run. */
    void compose(Function2 content) {
        backHandlers.clear();
        Composer previous = current;
        current = this;
        frame = new Frame(null, root, root.children.isEmpty() && root.slots.isEmpty(), 0L);
        frame.views = new ArrayList<>();
        frame.locals = new LocalMap();
        for (java.util.Map.Entry<CompositionLocal, Function1> entry : ComposeView.ROOT_LOCALS.entrySet()) {
            frame.locals.put(entry.getKey(), entry.getValue().invoke(view));
        }
        sync();
        try {
            content.invoke(this, 0);
            trim(frame);
            syncChildren(view, frame.views);
        } finally {
            frame = null;
            current = previous;
        }
    }

    /** A state this composition read has changed: recompose on the main thread's next turn. */
    void invalidate() {
        synchronized (this) {
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                scheduled = false;
            }
            view.recompose();
        });
    }

    private void sync() {
        inserting = S = frame.inserting;
        compoundKeyHash = T = compositeKey = compoundKey = frame.keyHash;
    }

    private static void trim(Frame f) {
        List<Group> children = f.group.children;
        discard(children.subList(f.child, children.size()));
        List<Object> slots = f.group.slots;
        forget(slots.subList(f.slot, slots.size()));
    }

    /** A remembered value told when its slot leaves the composition (a stopped effect, a dropped collection). */
    public abstract static class Remembered {
        public abstract void forgotten();
    }

    private static void forget(List<Object> slots) {
        for (Object slot : slots) {
            if (slot instanceof Remembered) {
                ((Remembered) slot).forgotten();
            }
        }
        slots.clear();
    }

    private static void discard(List<Group> groups) {
        for (Group group : groups) {
            forget(group.slots);
            discard(group.children);
        }
        groups.clear();
    }

    // ---- groups

    public void startGroup(int key, Object dataKey) {
        Frame parent = frame;
        List<Group> children = parent.group.children;
        Group group = null;
        for (int i = parent.child; i < children.size(); i++) {
            Group candidate = children.get(i);
            if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                // The groups skipped over were not called this time: they are gone.
                discard(children.subList(parent.child, i));
                group = candidate;
                break;
            }
        }
        boolean isNew = group == null;
        if (isNew) {
            group = new Group(key, dataKey);
            children.add(parent.child, group);
        }
        parent.child++;
        long hash = Long.rotateLeft(parent.keyHash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        frame = new Frame(parent, group, parent.inserting || isNew, hash);
        sync();
    }

    public void startGroup(int key) {
        startGroup(key, null);
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void startRestartGroup(int key) {
        startGroup(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void endGroup() {
        trim(frame);
        frame = frame.parent;
        sync();
    }

    /** Ends the current group; isNode ends the node group that startReusableNode opened. */
    public void end(boolean isNode) {
        if (isNode) {
            View node = frame.group.node;
            syncChildren(node, frame.views);
        }
        endGroup();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    /**
     * This never gives null, so callers' scope updates always run; Compose gives null when the
     * restart group read no state.
     */
    public RestartScope endRestartGroup() {
        Group group = frame.group;
        endGroup();
        if (group.scope == null) {
            group.scope = new RestartScope();
        }
        return group.scope;
    }

    /** Whole-content recomposition: a group's body always runs. */
    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    /** Keeps the rest of the group as it is. */
    public void skipToGroupEnd() {
        frame.slot = frame.group.slots.size();
        frame.child = frame.group.children.size();
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public void startDefaults() {
        startGroup(-127, null);
    }

    public void endDefaults() {
        endGroup();
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    // ---- slots

    /** The next slot's value; while inserting there is none yet (EMPTY) and the slot is made by the update. */
    public Object rememberedValue() {
        if (frame.inserting) {
            return ComposerSentinels.EMPTY;
        }
        Group group = frame.group;
        int index = frame.slot++;
        if (index < group.slots.size()) {
            return group.slots.get(index);
        }
        group.slots.add(ComposerSentinels.EMPTY);
        return ComposerSentinels.EMPTY;
    }

    /** Stores value in the slot that rememberedValue last read (while inserting: in a new slot). */
    public void updateRememberedValue(Object value) {
        if (frame.inserting) {
            frame.group.slots.add(frame.slot++, value);
            return;
        }
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old instanceof Remembered && old != value) {
            ((Remembered) old).forgotten();
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    // ---- composition locals

    public Object consume(CompositionLocal local) {
        LocalMap locals = frame.locals;
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return local.defaultValue();
    }

    public LocalMap currentLocalMap() {
        return frame.locals;
    }

    /** Provides values to the content composed until endProviders. */
    public void startProviders(ProvidedValue... values) {
        startGroup(201, null);
        LocalMap locals = new LocalMap();
        locals.putAll(frame.locals);
        for (ProvidedValue value : values) {
            locals.put(value.local, value.value);
        }
        frame.locals = locals;
    }

    public void endProviders() {
        endGroup();
    }

    // ---- nodes (plain Android views)

    public void startReusableNode() {
        startGroup(125, null);
    }

    public void startNode() {
        startGroup(125, null);
    }

    /**
     * factory gives the node's view (a factory giving something else, a layout node of its own, gets a vertical
     * LinearLayout); the node's children are the views its content emits.
     */
    public void createNode(Function0 factory) {
        Object node = factory.invoke();
        frame.group.node = node instanceof View ? (View) node : (View) NodeOps.CONSTRUCTOR.invoke();
        useNode();
    }

    public void useNode() {
        frame.views.add(frame.group.node);
        frame.views = new ArrayList<>();
    }

    public void endNode() {
        end(true);
    }

    /** Applies block to the current node with value (a node setter, e.g. NodeOps.SET_MODIFIER). */
    public void apply(Function2 block, Object value) {
        Frame f = frame;
        while (f.group.node == null) {
            f = f.parent;
        }
        block.invoke(f.group.node, value);
    }

    /** A leaf view in its own group: made by factory the first time, the same view afterwards. */
    public View leaf(int key, Function<Context, View> factory) {
        startGroup(key, null);
        if (frame.group.node == null) {
            frame.group.node = factory.apply(context);
        }
        View node = frame.group.node;
        frame.views.add(node);
        endGroup();
        return node;
    }

    /** A view holding the views of the content composed until endNode. */
    public View startView(int key, Function<Context, View> factory) {
        startGroup(key, null);
        if (frame.group.node == null) {
            frame.group.node = factory.apply(context);
        }
        useNode();
        return frame.group.node;
    }

    static void syncChildren(View node, List<View> views) {
        if (node instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) node;
            for (int i = 0; i < views.size(); i++) {
                View child = views.get(i);
                if (i < group.getChildCount() && group.getChildAt(i) == child) {
                    continue;
                }
                if (child.getParent() != null) {
                    ((ViewGroup) child.getParent()).removeView(child);
                }
                group.addView(child, i);
            }
            while (group.getChildCount() > views.size()) {
                group.removeViewAt(views.size());
            }
        } else if (node instanceof TextView) {
            // A button shows the texts (or the icon's description) of its content.
            StringBuilder text = new StringBuilder();
            StringBuilder description = new StringBuilder();
            for (View child : views) {
                collectText(child, text, description);
            }
            ((TextView) node).setText(text.toString());
            if (description.length() > 0) {
                node.setContentDescription(description.toString());
            }
        }
    }

    private static void collectText(View view, StringBuilder text, StringBuilder description) {
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t.length() > 0) {
                text.append(text.length() > 0 ? " " : "").append(t);
            }
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            description.append(view.getContentDescription());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text, description);
            }
        }
    }

    // ---- the decompiled callers' names for the members above

    public Object readLocal(CompositionLocal local) {
        return consume(local);
    }

    public LocalMap currentCompositionLocalMap() {
        return currentLocalMap();
    }

    public LocalMap currentLocals() {
        return currentLocalMap();
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public boolean isDefaultsInvalid() {
        return getDefaultsInvalid();
    }

    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    public void Y(int key) {
        startRestartGroup(key);
    }

    public RestartScope r() {
        return endRestartGroup();
    }

    /** currentRecomposeScope: the scope of the restart group being composed. */
    public RestartScope x() {
        Group group = frame.group;
        if (group.scope == null) {
            group.scope = new RestartScope();
        }
        return group.scope;
    }

    public void X(int key) {
        startReplaceGroup(key);
    }

    public void V(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    public void U(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public boolean O(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public void R() {
        skipToGroupEnd();
    }

    public void T() {
        startDefaults();
    }

    public void q() {
        endDefaults();
    }

    public boolean y() {
        return getDefaultsInvalid();
    }

    public Object L() {
        return rememberedValue();
    }

    public Object D() {
        return rememberedValue();
    }

    public void h0(Object value) {
        updateRememberedValue(value);
    }

    public void i0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public Object j(CompositionLocal local) {
        return consume(local);
    }

    /** consume as the decompiled composables declare the local (lo5). */
    public Object j(lo5 local) {
        return consume((CompositionLocal) local);
    }

    public LocalMap l() {
        return currentLocalMap();
    }

    public void a0() {
        startReusableNode();
    }

    public void k(Function0 factory) {
        createNode(factory);
    }

    public void k0() {
        useNode();
    }

    public void b(Function2 block, Object value) {
        apply(block, value);
    }
}
