/*
 * Compose UI for the ConnectPlexScreen sign-in flow and the downloaded-episodes screen, plus
 * standalone helpers: an activity-result launcher, snackbar hosting, a semantics-tree walk, a
 * tagged byte-record parser, process exit-reason lines, a component dependency sort, crypto
 * variant mapping and small formatting and lookup utilities. The screens and rows open a restart
 * group with a fixed key, fold $changed together with the composer's own comparisons into $dirty,
 * and then either emit their layout nodes or skip. They finish by registering a restart lambda
 * that repeats the call with the same arguments. The two screens fetch their view model from the
 * local ViewModelStoreOwner unless one is passed, collect its state flows, and pass them on
 * through lambdas given to ue5.l; DownloadsSettingsScreen also calls DownloadActionsRow directly.
 * getCheckCircleIcon keeps the icon it builds in a static field, and PlayedStatusIcon reads that
 * icon on each composition.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.solvarex.app.R;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every member is static, and the class is abstract, so it cannot be instantiated directly.
 */
public abstract class ComposeUiHelpers {
    /**
     * Null until the first call to getCheckCircleIcon fills it; every later call returns this same
     * instance instead of rebuilding the vector path.
     */
    public static ub2 checkCircleIcon;
    public static ub2 secondaryIcon;
    public static ub2 tertiaryIcon;
    public static final int NINE = 9;
    public static final int TEN = 10;
    public static final int TWELVE = 12;
    public static final int ZERO_FLAG = 0;
    /**
     * Shared constant instances holding -1 and 1, so callers can reuse them rather than allocate a
     * new object on each use.
     */
    public static final c00 negativeUnitSize = new c00(-1.0f);
    public static final c00 positiveUnitSize = new c00(1.0f);
    public static final b00 negativeUnitStep = new b00(-1.0f);
    public static final b00 positiveUnitStep = new b00(1.0f);
    /**
     * These four registration objects cover one key type. Two are bound to classes and two to the
     * same type URL string, and each is built with its own t7 argument.
     */
    public static final d14 chaCha20KeyPrimitive = new d14(vb0.class, new t7(21));
    public static final b14 chaCha20Poly1305KeyType = new b14("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", new t7(22));
    public static final zm2 chaCha20KeyRegistry = new zm2(rb0.class, new t7(23));
    public static final xm2 chaCha20KeyTypeRegistry = new xm2("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", new t7(24));
    public static final float unitFloat = 1.0f;
    /**
     * A single zero-length array that can be handed out wherever an empty stack trace is needed;
     * with no elements it has nothing that could be modified.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final jc6 singleSlotPool = new jc6(1);

    /**
     * Bit 4 of defaultsMask selects the ke4 default in place of produceMigrations. The returned
     * delegate is constructed from name alone.
     */
    public static DataStoreDelegate createScopedHolder(String name, u94 corruptionHandler, Function1 produceMigrations, int defaultsMask) {
        Function1 migrations = (defaultsMask & 4) != 0 ? new ke4(8) : produceMigrations;
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        return new DataStoreDelegate(name);
    }

    /**
     * Returns one session per call site. The first call creates it and stores it in the slot
     * table, and later calls find it again through the remembered holder.
     */
    public static final vy1 obtainMeasureSession(Composer $composer) {
        $composer.U(206, jm0.e);
        if ($composer.S) {
            pj5.z($composer);
        }
        // D returns the current slot value. Anything that is not a bz1 is treated as absent, so a
        // fresh holder is built and stored with i0.
        Object rememberedObject = $composer.D();
        bz1 rememberedHolder;
        if (rememberedObject instanceof bz1) {
            rememberedHolder = (bz1) rememberedObject;
        } else {
            rememberedHolder = null;
        }
        if (rememberedHolder == null) {
            // The session captures the composer and its key T when it is created; neither is
            // refreshed on later calls.
            rememberedHolder = new oy4(new uy1(new vy1($composer, $composer.T)), -1);
            $composer.i0(rememberedHolder);
        }
        ov4 compositionScope = rememberedHolder.a;
        vy1 session = ((uy1) compositionScope).r;
        // The current locals are pushed into session.f on every call, so a session created in an
        // earlier composition still sees up-to-date composition locals.
        n34 locals = $composer.l();
        session.f.setValue(locals);
        // Closes the group opened by U at the top; the two calls must stay paired, or the groups
        // that follow would nest wrongly.
        $composer.p(false);
        return session;
    }

    /**
     * Yields a launcher that stays the same object across recompositions. Registration with the
     * registry is rebuilt only when the values it depends on change.
     */
    public static final n43 rememberActivityResultLauncher(ni0 contract, Function1 onResult, Composer $composer, int $changed) {
        xt0.N(contract, $composer);
        qn3 callbackUpdater = xt0.N(onResult, $composer);
        Object[] inputs = new Object[0];
        // The key factory is remembered once, so h37.O receives the same Function0 on each call.
        // The id it returns is one of the keys of the registration effect below.
        Object rememberedKeyFactory = $composer.L();
        Object empty = em0.a;
        if (rememberedKeyFactory == empty) {
            rememberedKeyFactory = new l4(1);
            $composer.h0(rememberedKeyFactory);
        }
        String uniqueId = (String) h37.O(inputs, (Function0) rememberedKeyFactory, $composer);
        r4 registryOwner = (r4) $composer.j(d13.a);
        // When the local supplies no owner, the fallback searches the Context chain. Each branch
        // opens a group under its own key, so switching between the paths does not misalign slots.
        if (registryOwner == null) {
            $composer.X(1213380307);
            Context context = (Context) $composer.j(vc.b);
            // Walk the wrapped contexts until one of them owns a result registry.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof r4)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    // A context that is not a ContextWrapper ends the search with null, even if
                    // that context is itself an r4. Only wrappers are tested.
                    context = null;
                }
                registryOwner = (r4) context;
                break;
            }
        } else {
            $composer.X(1213379439);
        }
        $composer.p(false);
        // If both lookups produce null, control reaches the t7.o call below.
        if (registryOwner != null) {
            tj0 registry = ((vj0) registryOwner).y;
            // caller is remembered once and shared by the launcher and the registration effect, so
            // a rebuilt effect still routes launches through the object the launcher already
            // holds.
            Object rememberedHolder = $composer.L();
            if (rememberedHolder == empty) {
                rememberedHolder = new k4();
                $composer.h0(rememberedHolder);
            }
            k4 caller = (k4) rememberedHolder;
            Object rememberedLauncher = $composer.L();
            if (rememberedLauncher == empty) {
                rememberedLauncher = new n43(caller);
                $composer.h0(rememberedLauncher);
            }
            n43 activityResultLauncher = (n43) rememberedLauncher;
            // The bitwise | makes every h and f call run, even after one has already reported a
            // change. Each call updates its own slot, and skipping one would misalign the
            // comparisons that follow.
            boolean changed = $composer.h(caller) | $composer.h(registry) | $composer.f(uniqueId) | $composer.h(contract)
                    | $composer.f(callbackUpdater);
            Object rememberedEffect = $composer.L();
            if (changed || rememberedEffect == empty) {
                rememberedEffect = new o4(caller, registry, uniqueId, contract, callbackUpdater, 0);
                $composer.h0(rememberedEffect);
            }
            Function1 registerEffect = (Function1) rememberedEffect;
            // The disposable holder is keyed on a narrower set than the effect. A new caller or
            // callbackUpdater rebuilds o4, but it keeps the i81 built with the earlier o4
            // instance.
            boolean updated = $composer.f(registry) | $composer.f(uniqueId) | $composer.f(contract);
            Object rememberedDisposable = $composer.L();
            if (updated || rememberedDisposable == empty) {
                rememberedDisposable = new i81(registerEffect);
                $composer.h0(rememberedDisposable);
            }
            i81 disposableEffect = (i81) rememberedDisposable;
            return activityResultLauncher;
        }
        // This is reached only when neither the local nor the Context chain yields an owner. The
        // message names the composition local that was expected to supply one.
        t7.o("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    /**
     * Passes mask 12, which is 8 | 4. Bit 4 is therefore set, and createScopedHolder uses the
     * default ke4 factory rather than the null produceMigrations passed here.
     */
    public static final DataStoreDelegate createDefaultHolder(String name) {
        u94 factory = new u94(3, new ke4(16));

        return createScopedHolder(
                name,
                factory,
                null,
                12
        );
    }

    // Each record starts with a header byte: type in bits 3-6, an optional extra byte (bit 2)
    // and an optional varint length (bit 1); without a length the record runs to the end.
    public static ArrayList parseTaggedRecords(ByteBuffer byteBuffer) {
        // Reading through a read-only view moves only the view's own position, so the caller's
        // buffer keeps its position and limit.
        ByteBuffer $this$asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
        ArrayList arrayList = new ArrayList();
        while ($this$asReadOnlyBuffer.hasRemaining()) {
            int wt;
            int dataLen;
            try {
                byte tt = $this$asReadOnlyBuffer.get();
                // Example: header byte 0x2A (42) gives type (42 >> 3) & 15 = 5. Bit 2 is clear, so
                // no extra byte follows, and bit 1 is set, so a varint length follows.
                wt = (tt >> 3) & 15;
                if (((tt >> 2) & 1) != 0) {
                    // The extra byte is consumed and discarded, so it counts neither toward the
                    // record's data nor toward its length.
                    $this$asReadOnlyBuffer.get();
                }
                if (((tt >> 1) & 1) != 0) {
                    dataLen = 0;
                    // Reads at most eight 7-bit groups, least significant first, and stops at the
                    // first byte with bit 7 clear. Example: bytes 0x83 0x01 give 3 | (1 << 7) =
                    // 131.
                    for (int i = 0; i < 8; i++) {
                        byte b = $this$asReadOnlyBuffer.get();
                        dataLen |= (b & 0x7f) << i * 7;
                        if ((b & 0x80) == 0) {
                            break;
                        }
                    }
                } else {
                    // A record without a length takes every byte that remains, so it is
                    // necessarily the last record added.
                    dataLen = $this$asReadOnlyBuffer.remaining();
                }
            } catch (BufferUnderflowException e) {
                // Running out of bytes in the middle of a header or varint drops that partial
                // record and returns only the records already completed.
                return arrayList;
            }
            // A declared length that runs past the limit ends parsing and drops that record. A
            // negative length from a wrapped varint also ends parsing.
            if (dataLen < 0 || dataLen > $this$asReadOnlyBuffer.remaining()) {
                break;
            }
            // The data is a duplicate that shares the same bytes and is limited to dataLen bytes
            // past the current position. The outer view then advances by the same dataLen, to the
            // next header.
            ByteBuffer data = $this$asReadOnlyBuffer.duplicate();
            ((Buffer) data).limit($this$asReadOnlyBuffer.position() + dataLen);
            arrayList.add(new dv3(wt, data));
            ((Buffer) $this$asReadOnlyBuffer).position($this$asReadOnlyBuffer.position() + dataLen);
        }
        return arrayList;
    }

    /**
     * Maps exactly three p6 values. Any other value, null included, throws
     * GeneralSecurityException with the value in the message.
     */
    public static p6 toSerializedVariant(p6 variant) throws GeneralSecurityException {
        if (variant == p6.k) {
            return p6.t;
        }
        if (variant == p6.l) {
            return p6.w;
        }
        if (variant == p6.m) {
            return p6.v;
        }
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
    }

    /**
     * Rounds to a single decimal place and returns String.valueOf of the rounded float. NaN and
     * both infinities are handled first and get fixed strings.
     */
    public static final String formatFloat(float $this$formatFloat) {
        if (Float.isNaN($this$formatFloat)) {
            return "NaN";
        }
        if (Float.isInfinite($this$formatFloat)) {
            return $this$formatFloat < 0.0f ? "-Infinity" : "Infinity";
        }
        // Math.max(1, 0) is 1, so power is 10 and the returned text carries one decimal.
        int targetDecimals = Math.max(1, 0);
        float power = (float) Math.pow(10.0d, targetDecimals);
        // Truncates value * 10 toward zero and adds 1 when the dropped fraction is at least 0.5.
        // Example: 2.36 becomes 23.6, then 23 + 1 = 24, then 2.4. A negative value never has a
        // dropped fraction of 0.5 or more, so -2.36 gives -23, then -2.3.
        float rounded = ((int) ($this$formatFloat * power)) + (((($this$formatFloat * power) - ((int) ($this$formatFloat * power))) >= 0.5f) ? 1 : 0);
        float rounded2 = rounded / power;
        if (targetDecimals > 0) {
            return String.valueOf(rounded2);
        }
        return String.valueOf((int) rounded2);
    }

    /**
     * Reverses toSerializedVariant, except that both w and u map to l. A u read here therefore
     * becomes w if it is serialized again.
     */
    public static p6 fromOutputVariant(p6 variant) throws GeneralSecurityException {
        if (variant == p6.t) {
            return p6.k;
        }
        // Both outputs map to one variant; u has no counterpart in toSerializedVariant.
        if (variant == p6.w || variant == p6.u) {
            return p6.l;
        }
        if (variant == p6.v) {
            return p6.m;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(variant)));
    }

    /**
     * Depth-first walk over rootNode's descendants. It hands collector each node that has an n75.e
     * action and a positive x75.w value, tagged with how many reported nodes enclose it.
     */
    public static final void collectSemanticsNodes(t75 rootNode, int startDepth, q35 collector) {
        // Explicit stack starting with room for 16 entries. Children are added at index t and
        // taken from the top, so the last child pushed is visited first.
        sn3 stack = new sn3(new t75[16]);
        List children = rootNode.i(false, false);
        while (true) {
            stack.e(stack.t, children);
            while (true) {
                // t is the current entry count; once it reaches zero the whole walk returns.
                int remaining = stack.t;
                if (remaining == 0) {
                    return;
                }
                remaining--;
                t75 node = (t75) stack.m(remaining);
                boolean skip = ni0.E(node);
                o75 layoutNode = node.d;
                in3 config = layoutNode.r;
                // A node flagged by ni0.E, or whose config holds x75.j, is dropped along with its
                // whole subtree, because its children are never pushed.
                if (!skip && !config.c(x75.j)) {
                    ct3 coordinator = node.d();
                    if (coordinator == null) {
                        throw jd3.c("Expected semantics node to have a coordinator.");
                    }
                    qg2 rect = di2.Q(x83.j(coordinator, true));
                    // Only bounds with positive width and height count. A node with empty bounds
                    // is dropped together with its subtree.
                    if (rect.a < rect.c && rect.b < rect.d) {
                        Function2 action = (Function2) layoutNode.r.g(n75.e);
                        p35 axisRange = (p35) config.g(x75.w);
                        // axisRange.b is invoked on each visit to read the current value. A value
                        // of zero or less makes the node a non-match, so its children are searched
                        // instead.
                        if (action != null && axisRange != null && ((Number) axisRange.b.invoke()).floatValue() > 0.0f) {
                            // A match is reported one level below startDepth, and its subtree is
                            // walked by a recursive call with that new depth. Example: root at 0,
                            // a match at 1, and a match inside it at 2, even with non-matching
                            // levels in between.
                            int depth = 1 + startDepth;
                            collector.c(new r35(node, depth, rect, coordinator));
                            collectSemanticsNodes(node, depth, collector);
                            continue;
                        }
                        // Not a match itself: search its children next.
                        children = node.i(false, false);
                        // Exits the inner loop so the outer loop pushes this node's children on
                        // top of the remaining entries. Those children keep the same depth as
                        // their parent.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Draws a row with a 24-unit no4.a element, a 16-unit gap, and the text tagged plex_status in
     * bodyMedium and onSurfaceVariant.
     */
    public static final void PlexStatusLabel(String text, Composer $composer, int $changed) {
        $composer.Y(-805333852);
        int $dirty;
        // Bits 1-2 of $changed describe text. When they are zero the composer is asked: f gives 4
        // if text differs from the stored value, otherwise 2.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.f(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The body runs unless the text slot reads 2 and bit 0 is clear. Otherwise R skips it, and
        // the previous output stays in place.
        if ($composer.O($dirty & 1, ($dirty & 3) != 2)) {
            e00 verticalAlignment = ls4.C;
            j05 rowPolicy = i05.a(ml.a, verticalAlignment, $composer, 48);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            n34 locals = $composer.l();
            Modifier modifierCompanion = cj3.b;
            Modifier materialized = q40.F($composer, modifierCompanion);
            bn0 constructor = xl0.b;
            // a0 opens a node. When S is set the node is created through constructor, otherwise k0
            // is called, and the later p(true) closes the node.
            $composer.a0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.k0();
            }
            // Measure policy, locals, key hash and modifier are applied to the node in this order.
            // The same sequence repeats for each layout node in this class.
            mz5.g(xl0.f, $composer, rowPolicy);
            mz5.g(xl0.e, $composer, locals);
            Integer keyHash = currentCompositeKeyHash;
            mz5.g(xl0.g, $composer, keyHash);
            mz5.f($composer, xl0.h);
            mz5.g(xl0.d, $composer, materialized);
            no4.a(mi5.h(modifierCompanion, 24.0f), 0L, 2.0f, 0L, 0, 0.0f, $composer, 390, 58);
            fd3.m($composer, mi5.h(modifierCompanion, 16.0f));
            TextStyle textStyle = ((Typography) $composer.j(TypographyLocal.LOCAL)).bodyMedium;
            long color = ((ColorScheme) $composer.j(ColorsLocal.LOCAL)).onSurfaceVariant;
            // $dirty & 0xe passes text's change bits on as the first slot of Widgets.text, and
            // 0x30 sets the second slot for the tag modifier.
            Widgets.text(text, kj3.W(modifierCompanion, "plex_status"), color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, $composer, $dirty & 0xe | 0x30, 0, 131064);
            $composer.p(true);
        } else {
            $composer.R();
        }
        // The restart lambda captures the original $changed and text, so recomposing only this
        // scope repeats the same call.
        st4 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new kc4($changed, text);
        }
    }

    /**
     * Passes q40.a three ue5.V-wrapped pieces, each under a fixed key: one built from onConfirm,
     * one from onDismiss, and one from item. onDismiss also goes in unwrapped as the first
     * argument.
     */
    public static final void DownloadActionsRow(DownloadedEpisode item, Function0 onConfirm, Function0 onDismiss, Composer $composer, int $changed) {
        $composer.Y(-711238681);
        // The composer is queried for item and onConfirm whatever $changed says. onDismiss is
        // never queried, so its slot holds only what $changed carries.
        int $dirty = $changed | ($composer.f(item) ? 4 : 2) | ($composer.h(onConfirm) ? 32 : 16);
        // The mask 0x93 selects bit 0 plus one bit from each of the three slots. Skipping needs
        // 146 = 2 + 16 + 128, meaning all three slots read unchanged and no forced run.
        if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            q40.a(onDismiss, ue5.V(-1663128417, new wm1(6, onConfirm), $composer), null,
                    ue5.V(1942007389, new wm1(7, onDismiss), $composer), y64.e,
                    ue5.V(907260154, new ye(25, item), $composer), null, 0L, 0L, 0L, 0L, null, $composer, 1772598);
        } else {
            $composer.R();
        }
        st4 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new zg($changed, 17, item, onConfirm, onDismiss);
        }
    }

    /**
     * Full-width clickable row. Tapping the row and tapping its delete control both invoke
     * onDeleteClick.
     */
    public static final void ManageDownloadsRow(DownloadedEpisode item, Function0 onDeleteClick, Composer $composer, int $changed) {
        $composer.Y(-583100070);
        int $dirty = $changed | ($composer.f(item) ? 4 : 2) | ($composer.h(onDeleteClick) ? 32 : 16);
        if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier modifierCompanion = cj3.b;
            // The test tag embeds item.id, so each row gets a distinct tag. h37.I pads the
            // clickable area by 16 and 12.
            Modifier rowModifier = kj3.W(h37.I(no.n(mi5.c(modifierCompanion, 1.0f), false, null, onDeleteClick, 15), 16.0f, 12.0f),
                    "manage_downloads_row_" + item.id);
            e00 verticalAlignment = ls4.C;
            j05 rowPolicy = i05.a(ml.a, verticalAlignment, $composer, 48);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            n34 locals = $composer.l();
            Modifier materialized = q40.F($composer, rowModifier);
            bn0 constructor = xl0.b;
            $composer.a0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.k0();
            }
            ci setMeasurePolicy = xl0.f;
            mz5.g(setMeasurePolicy, $composer, rowPolicy);
            ci setResolvedCompositionLocals = xl0.e;
            mz5.g(setResolvedCompositionLocals, $composer, locals);
            Integer keyHash = currentCompositeKeyHash;
            ci setCompositeKeyHash = xl0.g;
            mz5.g(setCompositeKeyHash, $composer, keyHash);
            ac applyCompositeKeyHash = xl0.h;
            mz5.f($composer, applyCompositeKeyHash);
            ci setModifier = xl0.d;
            mz5.g(setModifier, $composer, materialized);
            // PlayedStatusIcon is passed 0 for $changed, so it compares item.played through its
            // own g check.
            PlayedStatusIcon(item.played, $composer, 0);
            fd3.m($composer, mi5.h(modifierCompanion, 12.0f));
            // Weight 1 with fill set lets the text column take the width left between the status
            // icon and the delete control.
            nq2 weight = new nq2(1.0f, true);
            uh0 columnPolicy = sh0.a(ml.c, ls4.E, $composer, 0);
            int currentCompositeKeyHash2 = Long.hashCode($composer.T);
            n34 locals2 = $composer.l();
            Modifier materialized2 = q40.F($composer, weight);
            $composer.a0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.k0();
            }
            mz5.g(setMeasurePolicy, $composer, columnPolicy);
            mz5.g(setResolvedCompositionLocals, $composer, locals2);
            jd3.u(currentCompositeKeyHash2, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
            mz5.g(setModifier, $composer, materialized2);
            String title = item.title;
            lo5 typography = h76.a;
            TextStyle titleStyle = ((Typography) $composer.j(typography)).titleMedium;
            lo5 themeColors = kh0.a;
            Widgets.text(title, null, ((ColorScheme) $composer.j(themeColors)).onSurface, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                    $composer, 0, 24960, 110586);
            String podcastTitle = item.podcastTitle;
            // The subtitle joins the podcast title and the size formatted by to5.a with a spaced
            // middle dot between them.
            String subtitle = podcastTitle + " \u00b7 " + to5.a(item.size);
            TextStyle subtitleStyle = ((Typography) $composer.j(typography)).bodySmall;
            long subtitleColor = ((ColorScheme) $composer.j(themeColors)).onSurfaceVariant;
            Widgets.text(subtitle, h37.L(modifierCompanion, 0.0f, 2.0f, 0.0f, 0.0f, 13), subtitleColor, 0L, null, 0L, null, 0L,
                    2, false, 1, 0, subtitleStyle, $composer, 48, 24960, 110584);
            $composer.p(true);
            // $dirty >> 3 & 0xe moves onDeleteClick's bits from slot 1 into slot 0, matching
            // ll6.e's first parameter.
            ll6.e(onDeleteClick, kj3.W(modifierCompanion, "manage_downloads_delete_" + item.id), false, null, null, y64.b,
                    $composer, $dirty >> 3 & 0xe | 0x180000, 60);
            // The previous p(true) closed the text column; this one closes the row.
            $composer.p(true);
        } else {
            $composer.R();
        }
        st4 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new sb5(item, onDeleteClick, $changed, 4);
        }
    }

    /**
     * Shows the message tagged plex_error in the error color, a 16-unit gap, then a full-width
     * button 48 units tall tagged plex_retry that calls onRetry. The $changed-first parameter
     * order is kept by the errorMessage alias.
     */
    public static final void PlexErrorWithRetry(int $changed, Function0 onRetry, Composer $composer, String message) {
        $composer.Y(-1629893469);
        int $dirty = $changed | ($composer.f(message) ? 4 : 2) | ($composer.h(onRetry) ? 32 : 16);
        if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            long color = ((ColorScheme) $composer.j(ColorsLocal.LOCAL)).error;
            TextStyle textStyle = ((Typography) $composer.j(TypographyLocal.LOCAL)).bodyMedium;
            Modifier modifierCompanion = cj3.b;
            Widgets.text(message, kj3.W(modifierCompanion, "plex_error"), color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, $composer, $dirty & 0xe | 0x30, 0, 131064);
            fd3.m($composer, mi5.d(modifierCompanion, 16.0f));
            // $dirty >> 3 & 0xe forwards onRetry's bits into bx.a's first slot, and kj3.c supplies
            // the button's content.
            bx.a(onRetry, kj3.W(mi5.d(mi5.c(modifierCompanion, 1.0f), 48.0f), "plex_retry"), false, null, null, null,
                    null, null, kj3.c, $composer, $dirty >> 3 & 0xe | 0x30000030, 508);
        } else {
            $composer.R();
        }
        st4 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new k94(message, onRetry, $changed, 3);
        }
    }

    /**
     * Keeps one entry for each snackbar data it has been given, each with its own composable
     * lambda, and emits every entry inside a box, in a group keyed by that entry's data.
     */
    public static final void SnackbarPane(bk5 currentState, Modifier modifier, Composer $composer, int $changed) {
        // content is always cl0.a here; it only enters the dirty bits through h, and no value from
        // the caller is used for it.
        ComposableLambdaImpl content = cl0.a;
        $composer.Y(-977568115);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(currentState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(content) ? 256 : 128;
        }
        if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            String paneTitle = getStringRes(R.string.m3c_snackbar_pane_title, $composer);
            // The holder is remembered once. Its field a holds the last state seen and starts as a
            // fresh Object, so the first call always rebuilds; b holds the entries.
            Object remembered = $composer.L();
            if (remembered == em0.a) {
                yn1 newHolder = new yn1();
                remembered = newHolder;
                newHolder.a = new Object();
                newHolder.b = new ArrayList<>();
                $composer.h0(remembered);
            }
            yn1 snackbarHolder = (yn1) remembered;
            Object previousState = snackbarHolder.a;
            ArrayList currentSnackbarDataSet = snackbarHolder.b;
            // Entries are rebuilt only when currentState differs from the remembered one.
            // Otherwise the existing lambdas are reused untouched.
            if (!di2.u(currentState, previousState)) {
                $composer.X(1154891761);
                snackbarHolder.a = currentState;
                // Collects the data of the existing entries, then appends currentState if it is
                // not already present. Example: entries [A] and state B give [A, B], and switching
                // back to A keeps [A, B].
                ArrayList previousSnackbarDataSet = new ArrayList<>(currentSnackbarDataSet.size());
                int size = currentSnackbarDataSet.size();
                for (int i = 0; i < size; i++) {
                    previousSnackbarDataSet.add((bk5) ((xn1) currentSnackbarDataSet.get(i)).a);
                }
                ArrayList currentSnackbarStates = new ArrayList<>(previousSnackbarDataSet);
                if (!currentSnackbarStates.contains(currentState)) {
                    currentSnackbarStates.add(currentState);
                }
                // The entries are cleared and rebuilt from that list with nulls removed, so a null
                // state adds nothing. Every entry gets a fresh zj5 that captures the new current
                // state.
                currentSnackbarDataSet.clear();
                ArrayList nonNullStates = new ArrayList<>(currentSnackbarStates.size());
                int stateCount = currentSnackbarStates.size();
                for (int i = 0; i < stateCount; i++) {
                    Object element = currentSnackbarStates.get(i);
                    if (element != null) {
                        nonNullStates.add(element);
                    }
                }
                int nonNullCount = nonNullStates.size();
                for (int i = 0; i < nonNullCount; i++) {
                    bk5 snackbarData = (bk5) nonNullStates.get(i);
                    currentSnackbarDataSet.add(new xn1(snackbarData,
                            ue5.V(-1952400805, new zj5(snackbarData, currentState, snackbarHolder, paneTitle), $composer)));
                }
                $composer.p(false);
            } else {
                $composer.X(1443908949);
                $composer.p(false);
            }
            v63 boxPolicy = l20.d(ls4.s, false);
            int currentCompositeKeyHash = currentCompositionHash($composer);
            n34 locals = $composer.l();
            Modifier materialized = q40.F($composer, modifier);
            bn0 constructor = xl0.b;
            $composer.a0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.k0();
            }
            mz5.g(xl0.f, $composer, boxPolicy);
            mz5.g(xl0.e, $composer, locals);
            ci setCompositeKeyHash = xl0.g;
            // The key hash is written only while inserting, or when it differs from the value
            // stored in the slot.
            if ($composer.S || !di2.u($composer.L(), currentCompositeKeyHash)) {
                jd3.t(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            mz5.g(xl0.d, $composer, materialized);
            // The recompose scope has bit 0 of b set and is stored in holder.c, on the same holder
            // object that each zj5 captured.
            st4 currentRecomposeScope = $composer.x();
            if (currentRecomposeScope == null) {
                t7.o("no recompose scope found");
                return;
            }
            currentRecomposeScope.b |= 1;
            snackbarHolder.c = currentRecomposeScope;
            $composer.X(-1888182177);
            int itemCount = currentSnackbarDataSet.size();
            for (int i = 0; i < itemCount; i++) {
                xn1 snackbarEntry = (xn1) currentSnackbarDataSet.get(i);
                bk5 snackbarState = (bk5) snackbarEntry.a;
                ComposableLambdaImpl snackbarContent = snackbarEntry.b;
                // Each entry runs in a group keyed by its snackbar data, so an entry keeps its own
                // slots even when its position in the list shifts.
                $composer.V(1325010085, snackbarState);
                snackbarContent.g(ue5.V(-1893791890, new ak5(snackbarState, 0), $composer), $composer, 6);
                $composer.p(false);
            }
            $composer.p(false);
            // Closes the X group around the loop, then the box node.
            $composer.p(true);
        } else {
            $composer.R();
        }
        st4 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new nj(currentState, modifier, $changed);
        }
    }

    /**
     * Full-width row tagged manage_downloads_summary. It shows the episode count on the left,
     * weighted to fill, and the total size from to5.a on the right.
     */
    public static final void DownloadsSummary(ManageDownloadsState state, Composer $composer, int $changed) {
        $composer.Y(-639539848);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.h(state) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if ($composer.O($dirty & 1, ($dirty & 3) != 2)) {
            Modifier rowModifier = kj3.W(h37.I(mi5.c(cj3.b, 1.0f), 16.0f, 12.0f), "manage_downloads_summary");
            e00 verticalAlignment = ls4.C;
            j05 rowPolicy = i05.a(ml.a, verticalAlignment, $composer, 48);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            n34 locals = $composer.l();
            Modifier materialized = q40.F($composer, rowModifier);
            bn0 constructor = xl0.b;
            $composer.a0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.k0();
            }
            mz5.g(xl0.f, $composer, rowPolicy);
            mz5.g(xl0.e, $composer, locals);
            Integer keyHash = currentCompositeKeyHash;
            mz5.g(xl0.g, $composer, keyHash);
            mz5.f($composer, xl0.h);
            mz5.g(xl0.d, $composer, materialized);
            // The count text is built by jd3.f from state.episodes.size() and the " episodes"
            // suffix, so an empty list still yields a value built from 0.
            String countText = jd3.f(state.episodes.size(), " episodes");
            lo5 typography = h76.a;
            TextStyle countStyle = ((Typography) $composer.j(typography)).titleMedium;
            lo5 themeColors = kh0.a;
            long countColor = ((ColorScheme) $composer.j(themeColors)).onSurface;
            Widgets.text(countText, new nq2(1.0f, true), countColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle,
                    $composer, 0, 0, 131064);
            // totalSize is formatted by to5.a, the same formatter ManageDownloadsRow uses for each
            // episode's size.
            String totalText = to5.a(state.totalSize);
            TextStyle totalStyle = ((Typography) $composer.j(typography)).titleMedium;
            Widgets.text(totalText, null, ((ColorScheme) $composer.j(themeColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    totalStyle, $composer, 0, 0, 131066);
            $composer.p(true);
        } else {
            $composer.R();
        }
        st4 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ed($changed, 3, state);
        }
    }

    /**
     * Always shows a full-width sign-in button 48 units tall, tagged plex_sign_in. When
     * showDevSignIn is true, a 12-unit gap and a second button tagged plex_dev_sign_in follow.
     */
    public static final void PlexSignInButtons(boolean showDevSignIn, Function0 onSignIn, Function0 onDevMode, Composer $composer, int $changed) {
        $composer.Y(-1049077652);
        // The boolean is compared with g and the lambdas with h; the three slots yield 4 or 2, 32
        // or 16, and 256 or 128.
        int $dirty = $changed | ($composer.g(showDevSignIn) ? 4 : 2) | ($composer.h(onSignIn) ? 32 : 16)
                | ($composer.h(onDevMode) ? 256 : 128);
        if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            Modifier modifierCompanion = cj3.b;
            bx.a(onSignIn, kj3.W(mi5.d(mi5.c(modifierCompanion, 1.0f), 48.0f), "plex_sign_in"), false, null, null, null,
                    null, null, kj3.a, $composer, $dirty >> 3 & 0xe | 0x30000030, 508);
            // Each branch opens a group under its own key, so toggling showDevSignIn replaces the
            // group instead of misaligning the slots after it.
            if (showDevSignIn) {
                $composer.X(1404986837);
                fd3.m($composer, mi5.d(modifierCompanion, 12.0f));
                // $dirty >> 6 & 0xe moves onDevMode's bits from slot 2 into slot 0, matching
                // bx.d's first parameter.
                bx.d(onDevMode, kj3.W(mi5.d(mi5.c(modifierCompanion, 1.0f), 48.0f), "plex_dev_sign_in"), false, null,
                        null, null, null, kj3.b, $composer, $dirty >> 6 & 0xe | 0x30000030, 508);
                $composer.p(false);
            } else {
                $composer.X(1405233814);
                $composer.p(false);
            }
        } else {
            $composer.R();
        }
        st4 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new vm1(showDevSignIn, onSignIn, onDevMode, $changed, 2);
        }
    }

    /**
     * With no episodes it shows a centered empty message. Otherwise it shows a column holding
     * DownloadsSummary above a weighted lazy list of items.
     */
    public static final void DownloadsList(PaddingValues contentPadding, ManageDownloadsState state, Function1 onItemClick, Composer $composer, int $changed) {
        $composer.Y(-268769688);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(contentPadding) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(state) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onItemClick) ? 256 : 128;
        }
        st4 endRestartGroup;
        if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            // The r value of di3.a is used as extra bottom padding, added after contentPadding in
            // both branches.
            float bottomSpacing = ((cb1) $composer.j(di3.a)).r;
            if (state.episodes.isEmpty()) {
                $composer.X(-1098467622);
                Modifier boxModifier = h37.L(h37.G(mi5.c, contentPadding), 0.0f, 0.0f, 0.0f, bottomSpacing, 7);
                v63 boxPolicy = l20.d(ls4.w, false);
                int currentCompositeKeyHash = Long.hashCode($composer.T);
                n34 locals = $composer.l();
                Modifier materialized = q40.F($composer, boxModifier);
                bn0 constructor = xl0.b;
                $composer.a0();
                if ($composer.S) {
                    $composer.k(constructor);
                } else {
                    $composer.k0();
                }
                mz5.g(xl0.f, $composer, boxPolicy);
                mz5.g(xl0.e, $composer, locals);
                Integer keyHash = currentCompositeKeyHash;
                mz5.g(xl0.g, $composer, keyHash);
                mz5.f($composer, xl0.h);
                mz5.g(xl0.d, $composer, materialized);
                TextStyle textStyle = ((Typography) $composer.j(TypographyLocal.LOCAL)).bodyMedium;
                long color = ((ColorScheme) $composer.j(ColorsLocal.LOCAL)).onSurfaceVariant;
                Widgets.text("No downloaded episodes yet.", kj3.W(cj3.b, "manage_downloads_empty"), color, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, textStyle, $composer, 54, 0, 131064);
                $composer.p(true);
                $composer.p(false);
                // The empty branch registers its own restart lambda, variant 1 of xc5, and
                // returns, so the shared registration at the end is skipped.
                endRestartGroup = $composer.r();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new xc5(contentPadding, state, onItemClick, $changed, 1);
                }
                return;
            }
            // An empty group under a key different from the empty branch's, so switching between
            // the two branches replaces this group cleanly.
            $composer.X(-1097914086);
            $composer.p(false);
            Modifier columnModifier = h37.L(h37.G(mi5.c, contentPadding), 0.0f, 0.0f, 0.0f, bottomSpacing, 7);
            Alignment horizontalAlignment = ls4.E;
            Arrangement verticalArrangement = ml.c;
            uh0 columnPolicy = sh0.a(verticalArrangement, horizontalAlignment, $composer, 0);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            n34 locals = $composer.l();
            Modifier materialized = q40.F($composer, columnModifier);
            bn0 constructor = xl0.b;
            $composer.a0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.k0();
            }
            mz5.g(xl0.f, $composer, columnPolicy);
            mz5.g(xl0.e, $composer, locals);
            Integer keyHash = currentCompositeKeyHash;
            mz5.g(xl0.g, $composer, keyHash);
            mz5.f($composer, xl0.h);
            mz5.g(xl0.d, $composer, materialized);
            // $dirty >> 3 & 0xe moves state's bits from slot 1 into DownloadsSummary's first slot.
            DownloadsSummary(state, $composer, $dirty >> 3 & 0xe);
            Modifier listModifier = kj3.W(new nq2(1.0f, true), "manage_downloads_list");
            // ($dirty & 0x380) == 256 means onItemClick was reported changed. Together with
            // h(state), either change rebuilds the oc3 content lambda.
            boolean changed = (($dirty & 0x380) == 256) | $composer.h(state);
            Object rememberedContent = $composer.L();
            if (changed || rememberedContent == em0.a) {
                rememberedContent = new oc3(26, state, onItemClick);
                $composer.h0(rememberedContent);
            }
            // kj3.f lays out the list from the remembered lambda, using ml.c as vertical
            // arrangement and the weighted, tagged modifier.
            kj3.f(24576, 494, null, null, verticalArrangement, null, (Function1) rememberedContent, $composer, null,
                    listModifier, null, false);
            $composer.p(true);
        } else {
            $composer.R();
        }
        endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new xc5(contentPadding, state, onItemClick, $changed, 0);
    }

    /**
     * Draws a 32-unit circle filled with the tint at 0.25. When played it shows an 18-unit icon
     * described as Played; when unplayed it shows a 10-unit solid dot in the tint.
     */
    public static final void PlayedStatusIcon(boolean isPlayed, Composer $composer, int $changed) {
        $composer.Y(388517255);
        int $dirty = ($composer.g(isPlayed) ? 4 : 2) | $changed;
        if ($composer.O($dirty & 1, ($dirty & 3) != 2)) {
            m04 tintAndIcon;
            // Played takes color f and unplayed takes color j from the gi4.a theme value. Both
            // branches pair their tint with the cached check-circle icon in an m04.
            if (isPlayed) {
                $composer.X(-618995993);
                long playedColor = ((fi4) $composer.j(gi4.a)).f;
                yg0 playedTint = new yg0(playedColor);
                ub2 playedIcon = getCheckCircleIcon();
                tintAndIcon = new m04(playedTint, playedIcon);
                $composer.p(false);
            } else {
                $composer.X(-618906651);
                long unplayedColor = ((fi4) $composer.j(gi4.a)).j;
                yg0 unplayedTint = new yg0(unplayedColor);
                ub2 unplayedIcon = getCheckCircleIcon();
                tintAndIcon = new m04(unplayedTint, unplayedIcon);
                $composer.p(false);
            }
            long tint = ((yg0) tintAndIcon.r).a;
            ub2 icon = (ub2) tintAndIcon.s;
            Modifier modifierCompanion = cj3.b;
            Modifier sizeModifier = mi5.h(modifierCompanion, 32.0f);
            long backgroundColor = yg0.b(0.25f, tint);
            yz4 circleShape = zz4.a;
            Modifier backgroundModifier = lp6.l(sizeModifier, backgroundColor, circleShape);
            v63 boxPolicy = l20.d(ls4.w, false);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            n34 locals = $composer.l();
            Modifier materialized = q40.F($composer, backgroundModifier);
            bn0 constructor = xl0.b;
            $composer.a0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.k0();
            }
            mz5.g(xl0.f, $composer, boxPolicy);
            mz5.g(xl0.e, $composer, locals);
            Integer keyHash = currentCompositeKeyHash;
            mz5.g(xl0.g, $composer, keyHash);
            mz5.f($composer, xl0.h);
            mz5.g(xl0.d, $composer, materialized);
            // Each branch has its own group key, so a change of isPlayed swaps the inner content
            // rather than reusing its slots.
            if (isPlayed) {
                $composer.X(-1573919195);
                ga2.a(icon, "Played", mi5.h(modifierCompanion, 18.0f), tint, $composer, 432, 0);
                $composer.p(false);
            } else {
                $composer.X(-1573716548);
                l20.a(lp6.l(mi5.h(modifierCompanion, 10.0f), tint, circleShape), $composer, 0);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.R();
        }
        st4 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new yc5($changed, isPlayed);
        }
    }

    /**
     * $changed is the only input, so the body is skipped whenever $changed is zero.
     */
    public static final void PlexSignInPrompt(int $changed, Composer $composer) {
        $composer.Y(1581137211);
        if ($composer.O($changed & 1, $changed != 0)) {
            e00 verticalAlignment = ls4.C;
            j05 rowPolicy = i05.a(ml.a, verticalAlignment, $composer, 48);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            n34 locals = $composer.l();
            Modifier modifierCompanion = cj3.b;
            Modifier materialized = q40.F($composer, modifierCompanion);
            bn0 constructor = xl0.b;
            $composer.a0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.k0();
            }
            ci setMeasurePolicy = xl0.f;
            mz5.g(setMeasurePolicy, $composer, rowPolicy);
            ci setResolvedCompositionLocals = xl0.e;
            mz5.g(setResolvedCompositionLocals, $composer, locals);
            Integer keyHash = currentCompositeKeyHash;
            ci setCompositeKeyHash = xl0.g;
            mz5.g(setCompositeKeyHash, $composer, keyHash);
            ac applyCompositeKeyHash = xl0.h;
            mz5.f($composer, applyCompositeKeyHash);
            ci setModifier = xl0.d;
            mz5.g(setModifier, $composer, materialized);
            // vc5.a receives h37.A(), the r color of the gi4.a theme value, and the sizes 48 and
            // 24.
            vc5.a(h37.A(), ((fi4) $composer.j(gi4.a)).r, 48.0f, 24.0f, $composer, 3456);
            fd3.m($composer, mi5.h(modifierCompanion, 16.0f));
            uh0 columnPolicy = sh0.a(ml.c, ls4.E, $composer, 0);
            int currentCompositeKeyHash2 = Long.hashCode($composer.T);
            n34 locals2 = $composer.l();
            Modifier materialized2 = q40.F($composer, modifierCompanion);
            $composer.a0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.k0();
            }
            mz5.g(setMeasurePolicy, $composer, columnPolicy);
            mz5.g(setResolvedCompositionLocals, $composer, locals2);
            jd3.u(currentCompositeKeyHash2, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
            mz5.g(setModifier, $composer, materialized2);
            lo5 typography = h76.a;
            TextStyle titleStyle = ((Typography) $composer.j(typography)).titleLarge;
            lo5 themeColors = kh0.a;
            Widgets.text("Plex", null, ((ColorScheme) $composer.j(themeColors)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    $composer, 6, 0, 131066);
            TextStyle bodyStyle = ((Typography) $composer.j(typography)).bodyMedium;
            Widgets.text("Sign in with your Plex account.", null, ((ColorScheme) $composer.j(themeColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, bodyStyle, $composer, 6, 0, 131066);
            // Two closes in a row: first the text column, then the outer row.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.R();
        }
        st4 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new p25($changed, 6);
        }
    }

    /**
     * Shows a header, an 8-unit gap, then a column with 4-unit spacing that holds one clickable
     * row per server in list order.
     */
    public static final void ServerChooser(List servers, Function1 onServerClick, Composer $composer, int $changed) {
        $composer.Y(162891797);
        int $dirty = $changed | ($composer.h(servers) ? 4 : 2) | ($composer.h(onServerClick) ? 32 : 16);
        if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            TextStyle headerStyle = ((Typography) $composer.j(TypographyLocal.LOCAL)).titleMedium;
            Widgets.text("Choose a server", null, ((ColorScheme) $composer.j(ColorsLocal.LOCAL)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    headerStyle, $composer, 6, 0, 131066);
            Modifier modifierCompanion = cj3.b;
            fd3.m($composer, mi5.d(modifierCompanion, 8.0f));
            uh0 columnPolicy = sh0.a(new kl(4.0f, new t7(8)), ls4.E, $composer, 6);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            n34 locals = $composer.l();
            Modifier materialized = q40.F($composer, modifierCompanion);
            bn0 constructor = xl0.b;
            $composer.a0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.k0();
            }
            mz5.g(xl0.f, $composer, columnPolicy);
            mz5.g(xl0.e, $composer, locals);
            Integer keyHash = currentCompositeKeyHash;
            mz5.g(xl0.g, $composer, keyHash);
            mz5.f($composer, xl0.h);
            mz5.g(xl0.d, $composer, materialized);
            $composer.X(-1447044455);
            // All rows sit in one group and their slots are positional. After a reorder, each
            // row's remembered click is compared by index and rebuilt when h(server) reports a
            // different server.
            for (PlexServer server : (List<PlexServer>) servers) {
                Modifier rowBase = kj3.W(mi5.c(modifierCompanion, 1.0f), "plex_server_row_" + server.id);
                // ($dirty & 0x70) == 32 means onServerClick changed. Either that or a different
                // server rebuilds the row's yv3 click lambda.
                boolean callbackChanged = ($dirty & 0x70) == 32;
                boolean changed = $composer.h(server) | callbackChanged;
                Object rememberedClick = $composer.L();
                if (changed || rememberedClick == em0.a) {
                    rememberedClick = new yv3(16, onServerClick, server);
                    $composer.h0(rememberedClick);
                }
                // The click modifier wraps the tagged full-width base, and h37.J then adds the
                // 16-unit padding around it.
                Modifier rowModifier = h37.J(no.n(rowBase, false, null, (Function0) rememberedClick, 15), 0.0f, 16.0f, 1);
                e00 verticalAlignment = ls4.C;
                j05 rowPolicy = i05.a(ml.a, verticalAlignment, $composer, 48);
                int currentCompositeKeyHash2 = Long.hashCode($composer.T);
                n34 locals2 = $composer.l();
                Modifier materialized2 = q40.F($composer, rowModifier);
                bn0 rowConstructor = xl0.b;
                $composer.a0();
                if ($composer.S) {
                    $composer.k(rowConstructor);
                } else {
                    $composer.k0();
                }
                mz5.g(xl0.f, $composer, rowPolicy);
                mz5.g(xl0.e, $composer, locals2);
                Integer keyHash2 = currentCompositeKeyHash2;
                mz5.g(xl0.g, $composer, keyHash2);
                mz5.f($composer, xl0.h);
                mz5.g(xl0.d, $composer, materialized2);
                String serverName = server.name;
                TextStyle nameStyle = ((Typography) $composer.j(TypographyLocal.LOCAL)).titleMedium;
                lo5 themeColors = kh0.a;
                long nameColor = ((ColorScheme) $composer.j(themeColors)).onSurface;
                Widgets.text(serverName, new nq2(1.0f, true), nameColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, nameStyle,
                        $composer, 0, 0, 131064);
                // A trailing b20.U() icon in onSurfaceVariant, passed null as its description.
                ga2.a(b20.U(), null, null, ((ColorScheme) $composer.j(themeColors)).onSurfaceVariant, $composer, 48, 4);
                $composer.p(true);
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.R();
        }
        st4 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new sb5(servers, onServerClick, $changed, 2);
        }
    }

    /**
     * Resolves the view model when none is given and collects uiState and pendingUrl. It starts
     * one effect keyed by the url and one keyed by the sign-in state, then draws the titled screen
     * through ue5.l.
     */
    public static final void ConnectPlexScreen(Function0 onBack, Function0 onDone, CodeSession viewModel, Composer $composer, int $changed) {
        $composer.Y(1425257273);
        // 0x80 sets viewModel's slot to 128, which reads as unchanged. The skip test therefore
        // depends only on onBack, onDone and bit 0.
        int $dirty = $changed | ($composer.h(onBack) ? 4 : 2) | ($composer.h(onDone) ? 32 : 16) | 0x80;
        CodeSession resolvedViewModel;
        if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            // T opens the default-argument group. When bit 0 of $changed is set and y() is false,
            // the caller's viewModel is kept; otherwise one is fetched from the local
            // ViewModelStoreOwner.
            $composer.T();
            int $dirty2;
            if (($changed & 1) != 0 && !$composer.y()) {
                $composer.R();
                $dirty2 = $dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner storeOwner = m13.a($composer);
                if (storeOwner == null) {
                    t7.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras both come from the store owner. j86.c then
                // returns the CodeSession kept in that owner's ViewModelStore, so one instance
                // serves every recomposition while the owner lives.
                ViewModelProvider.Factory factory = kj3.P(p86.b(storeOwner), $composer);
                CreationExtras creationExtras = p86.a(storeOwner);
                resolvedViewModel = (CodeSession) j86.c(ou4.a(CodeSession.class), storeOwner, factory,
                        creationExtras, $composer);
                // Both branches clear viewModel's slot (0x380) from the dirty bits before they are
                // used further.
                $dirty2 = $dirty & ~0x380;
            }
            $composer.q();
            // Both flows become composition state. Reading their values below makes this scope
            // recompose whenever either flow emits a new value.
            qn3 uiState = fd3.u(resolvedViewModel.uiState, $composer);
            wn5 pendingUrl = fd3.u(resolvedViewModel.pendingUrl, $composer);
            Context context = (Context) $composer.j(vc.b);
            String url = (String) pendingUrl.getValue();
            // The url effect is rebuilt when the pendingUrl holder, the context or the view model
            // changes, and uo0.d is keyed by the url itself.
            boolean urlChanged = $composer.f(pendingUrl) | $composer.h(context) | $composer.h(resolvedViewModel);
            Object rememberedUrlEffect = $composer.L();
            Object empty = em0.a;
            if (urlChanged || rememberedUrlEffect == empty) {
                bs0 urlEffect = new bs0(resolvedViewModel, pendingUrl, context, null, 1);
                $composer.h0(urlEffect);
                rememberedUrlEffect = urlEffect;
            }
            uo0.d((Function2) rememberedUrlEffect, $composer, url);
            PairingState signInState = (PairingState) uiState.getValue();
            // ($dirty2 & 0x70) == 32 means onDone changed, which rebuilds the oc4 lambda that
            // captures it.
            boolean stateChanged = $composer.f(uiState) | (($dirty2 & 0x70) == 32);
            Object rememberedStateEffect = $composer.L();
            if (stateChanged || rememberedStateEffect == empty) {
                rememberedStateEffect = new oc4(onDone, uiState, null, 1);
                $composer.h0(rememberedStateEffect);
            }
            uo0.d((Function2) rememberedStateEffect, $composer, signInState);
            // $dirty2 << 6 & 0x380 moves onBack's bits from slot 0 to slot 2, the position onBack
            // holds in ue5.l.
            ue5.l("Connect Plex", "add_plex_title", onBack, null,
                    ue5.V(-559781189, new le4(10, resolvedViewModel, uiState), $composer), $composer,
                    $dirty2 << 6 & 0x380 | 0x6036, 8);
        } else {
            $composer.R();
            resolvedViewModel = viewModel;
        }
        st4 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new zg($changed, 15, onBack, onDone, resolvedViewModel);
        }
    }

    /**
     * While pendingDelete holds an episode, a DownloadActionsRow is shown for it. Its confirm
     * action is built from the view model and the episode, and its dismiss action from
     * pendingDelete alone.
     */
    public static final void DownloadsSettingsScreen(Function0 onBack, ManageDownloadsViewModel viewModel, Composer $composer, int $changed) {
        $composer.Y(-593030573);
        // 0x10 sets the view model slot to unchanged, as 0x80 does in ConnectPlexScreen.
        int $dirty = ($composer.h(onBack) ? 4 : 2) | $changed | 0x10;
        ManageDownloadsViewModel resolvedViewModel;
        if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            $composer.T();
            int $dirty2;
            if (($changed & 1) != 0 && !$composer.y()) {
                $composer.R();
                $dirty2 = $dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner storeOwner = m13.a($composer);
                if (storeOwner == null) {
                    t7.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = kj3.P(p86.b(storeOwner), $composer);
                CreationExtras creationExtras = p86.a(storeOwner);
                resolvedViewModel = (ManageDownloadsViewModel) j86.c(ou4.a(ManageDownloadsViewModel.class), storeOwner,
                        factory, creationExtras, $composer);
                $dirty2 = $dirty & ~0x70;
            }
            $composer.q();
            qn3 uiState = fd3.u(resolvedViewModel.uiState, $composer);
            Object rememberedSelection = $composer.L();
            Object empty = em0.a;
            // pendingDelete is created once with null, so nothing is pending on first display.
            if (rememberedSelection == empty) {
                rememberedSelection = xt0.I(null);
                $composer.h0(rememberedSelection);
            }
            qn3 pendingDelete = (qn3) rememberedSelection;
            ue5.l("Downloaded episodes", "settings_manage_downloads_title", onBack, null,
                    ue5.V(1416150033, new le4(11, uiState, pendingDelete), $composer), $composer,
                    $dirty2 << 6 & 0x380 | 0x6036, 8);
            // Read after ue5.l so that any change to pendingDelete recomposes this scope and shows
            // or hides the row.
            DownloadedEpisode selected = (DownloadedEpisode) pendingDelete.getValue();
            if (selected == null) {
                $composer.X(-1772667924);
                $composer.p(false);
            } else {
                $composer.X(-1772667923);
                // The confirm lambda is rebuilt when the view model or the selected episode
                // changes, keeping it tied to the episode currently shown.
                boolean changed = $composer.h(resolvedViewModel) | $composer.f(selected);
                Object rememberedConfirm = $composer.L();
                if (changed || rememberedConfirm == empty) {
                    rememberedConfirm = new jw(resolvedViewModel, selected, pendingDelete, 13);
                    $composer.h0(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                // The dismiss lambda captures only pendingDelete, which is created once, so it is
                // built only the first time.
                Object rememberedDismiss = $composer.L();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new yg(pendingDelete, 20);
                    $composer.h0(rememberedDismiss);
                }
                // 384 is 0x180, which sets slot 2 so DownloadActionsRow's skip test sees onDismiss
                // as unchanged.
                DownloadActionsRow(selected, onConfirm, (Function0) rememberedDismiss, $composer, 384);
                $composer.p(false);
            }
        } else {
            $composer.R();
            resolvedViewModel = viewModel;
        }
        st4 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new sb5(onBack, resolvedViewModel, $changed, 5);
        }
    }

    /**
     * Reads the current snackbar data and starts an effect keyed by it with the cn0.a manager. It
     * then passes the same data to SnackbarPane.
     */
    public static final void SnackbarStateBinder(ek5 state, Modifier modifier, Function3 content, Composer $composer, int $changed) {
        $composer.Y(-1077081618);
        // 0x1b0 fills the modifier and content slots, so the skip test (& 0x93 == 146) reduces to
        // whether $changed & 3 equals 2.
        int $dirty = $changed | 0x1b0;
        if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            // content and modifier are overwritten with cl0.a and cj3.b. The values passed in are
            // ignored, and the restart lambda receives these replacements.
            content = cl0.a;
            bk5 currentSnackbarData = (bk5) state.b.getValue();
            f3 manager = (f3) $composer.j(cn0.a);
            boolean changed = $composer.f(currentSnackbarData) | $composer.h(manager);
            Object rememberedEffect = $composer.L();
            if (changed || rememberedEffect == em0.a) {
                rememberedEffect = new ec5(currentSnackbarData, manager, null, 7);
                $composer.h0(rememberedEffect);
            }
            uo0.d((Function2) rememberedEffect, $composer, currentSnackbarData);
            bk5 currentSnackbarData2 = (bk5) state.b.getValue();
            Modifier modifierCompanion = cj3.b;
            // 432 is 0x1b0, which fills SnackbarPane's modifier and content slots.
            SnackbarPane(currentSnackbarData2, modifierCompanion, $composer, 432);
            modifier = modifierCompanion;
        } else {
            $composer.R();
        }
        st4 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new zg(state, modifier, content, $changed);
        }
    }

    // Exit reasons are only available from API 30; older devices and failures yield an empty list.
    public static List getExitReasons(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        List emptyList = og1.r;
        Object fallback = emptyList;
        if (sdkInt < 30) {
            return emptyList;
        }
        Object result;
        try {
            result = readExitReasons(context);
        } catch (Throwable th) {
            result = new fy4(th);
        }
        // A result for which gy4.a returns null goes back as is. Anything else, such as the fy4
        // wrapping a thrown error, is replaced by the empty list.
        return (List) (gy4.a(result) == null ? result : fallback);
    }

    /**
     * Turns each exit record into one text line and keeps it, together with the record's
     * timestamp, in an ExitReasonEntry. A missing ActivityManager gives the empty list.
     */
    public static List readExitReasons(Context context) {
        ActivityManager manager = context.getSystemService(ActivityManager.class);
        if (manager == null) {
            return og1.r;
        }
        // g3.q supplies the exit records for this package name, and sg0.a0(exits, 10) sets the
        // list's initial capacity.
        Iterable exits = g3.q(manager, context.getPackageName());
        int capacity = sg0.a0(exits, 10);
        ArrayList entries = new ArrayList<>(capacity);
        for (ApplicationExitInfo applicationExitInfo : (Iterable<ApplicationExitInfo>) exits) {
            long timestamp = applicationExitInfo.getTimestamp();
            long exitTime = applicationExitInfo.getTimestamp();
            int reason = applicationExitInfo.getReason();
            String reasonName;
            // Codes 0 through 16 become the matching ApplicationExitInfo REASON_ constant names.
            // Any other code keeps its number, built by wo1.k from "UNKNOWN(", the code and ")".
            switch (reason) {
                case 0:
                    reasonName = "UNKNOWN";
                    break;
                case 1:
                    reasonName = "EXIT_SELF";
                    break;
                case 2:
                    reasonName = "SIGNALED";
                    break;
                case 3:
                    reasonName = "LOW_MEMORY";
                    break;
                case 4:
                    reasonName = "CRASH";
                    break;
                case 5:
                    reasonName = "CRASH_NATIVE";
                    break;
                case 6:
                    reasonName = "ANR";
                    break;
                case 7:
                    reasonName = "INITIALIZATION_FAILURE";
                    break;
                case 8:
                    reasonName = "PERMISSION_CHANGE";
                    break;
                case 9:
                    reasonName = "EXCESSIVE_RESOURCE_USAGE";
                    break;
                case 10:
                    reasonName = "USER_REQUESTED";
                    break;
                case 11:
                    reasonName = "USER_STOPPED";
                    break;
                case 12:
                    reasonName = "DEPENDENCY_DIED";
                    break;
                case 13:
                    reasonName = "OTHER";
                    break;
                case 14:
                    reasonName = "FREEZER";
                    break;
                case 15:
                    reasonName = "PACKAGE_STATE_CHANGE";
                    break;
                case 16:
                    reasonName = "PACKAGE_UPDATED";
                    break;
                default:
                    reasonName = wo1.k(reason, "UNKNOWN(", ")");
                    break;
            }
            int status = applicationExitInfo.getStatus();
            int importance = applicationExitInfo.getImportance();
            String description = applicationExitInfo.getDescription();
            Instant instant = Instant.ofEpochMilli(exitTime);
            // A null description is printed as a dash, so every line carries all five fields.
            if (description == null) {
                description = "-";
            }
            // Instant prints in ISO-8601 UTC. The line has the form: exit at=<instant>
            // reason=<name> status=<int> importance=<int> desc=<text>.
            String line = "exit at=" + instant + " reason=" + reasonName + " status=" + status + " importance="
                    + importance + " desc=" + description;
            entries.add(new ExitReasonEntry(line, timestamp));
        }
        return entries;
    }

    /**
     * Edges count as inside. Example: with a=0, b=0, c=10, d=10, the point (10, 5) is inside and
     * (10.01, 5) is not.
     */
    public static final boolean isPointInRect(eu4 rect, float x, float y) {
        return rect.a <= x && x <= rect.c && rect.b <= y && y <= rect.d;
    }

    // Builds the provider graph and sorts it topologically; nodes left over form a cycle.
    public static void resolveDependencyGraph(ArrayList allProvidedComponents) {
        // Maps a (name, flag) key to the set of nodes that provide it. Each component gets one
        // node, even when it provides several names.
        HashMap needsToProvide = new HashMap<>(allProvidedComponents.size());
        int size = allProvidedComponents.size();
        int resolvedCount = 0;
        int index = 0;
        while (index < size) {
            Object element = allProvidedComponents.get(index);
            index++;
            jj0 component = (jj0) element;
            ew0 componentNode = new ew0(component);
            for (dr4 providedName : (Set<dr4>) component.b) {
                // e == 0 marks a single-value provider whose key carries flag false; other kinds
                // use flag true, so the two kinds of one name stay separate.
                boolean isValue = component.e == 0;
                fw0 nameAndRequirement = new fw0(providedName, !isValue);
                if (!needsToProvide.containsKey(nameAndRequirement)) {
                    needsToProvide.put(nameAndRequirement, new HashSet<>());
                }
                Set providers = (Set) needsToProvide.get(nameAndRequirement);
                // A second provider for a single-value key stops the run through lz4.r. Keys with
                // flag true accept any number of providers.
                if (!providers.isEmpty() && isValue) {
                    lz4.r("Multiple components provide ", providedName, ".");
                    return;
                }
                providers.add(componentNode);
            }
        }
        // For each dependency with c == 0, every provider of key (a, b == 2) goes into node.b, and
        // node goes into that provider's c. A dependency with no provider adds no edge.
        Iterator providerGroups = needsToProvide.values().iterator();
        while (providerGroups.hasNext()) {
            for (ew0 node : (Set<ew0>) providerGroups.next()) {
                for (c61 dependency : (Set<c61>) node.a.c) {
                    if (dependency.c == 0) {
                        Set dependencyProviders = (Set) needsToProvide.get(new fw0(dependency.a, dependency.b == 2));
                        if (dependencyProviders == null) {
                            continue;
                        }
                        for (ew0 provider : (Set<ew0>) dependencyProviders) {
                            node.b.add(provider);
                            provider.c.add(node);
                        }
                    }
                }
            }
        }
        HashSet allNodes = new HashSet<>();
        for (Set group : (Collection<Set>) needsToProvide.values()) {
            allNodes.addAll(group);
        }
        // Nodes whose c is empty, meaning no node depends on them, seed the ready set.
        HashSet readyNodes = new HashSet<>();
        for (ew0 node : (HashSet<ew0>) allNodes) {
            if (node.c.isEmpty()) {
                readyNodes.add(node);
            }
        }
        // Removing a node deletes it from the c set of each provider in its b. A provider left
        // with no dependents becomes ready in turn.
        while (!readyNodes.isEmpty()) {
            ew0 dependency = (ew0) readyNodes.iterator().next();
            readyNodes.remove(dependency);
            resolvedCount++;
            for (ew0 resolvedDependent : (HashSet<ew0>) dependency.b) {
                resolvedDependent.c.remove(dependency);
                if (resolvedDependent.c.isEmpty()) {
                    readyNodes.add(resolvedDependent);
                }
            }
        }
        // The counts match only when every node was removed. Example: if A needs B, A is ready,
        // removing it frees B, and the count is 2 of 2. If B also needs A, neither starts ready
        // and the count stays 0.
        if (resolvedCount == allProvidedComponents.size()) {
            return;
        }
        ArrayList circularComponents = new ArrayList<>();
        for (ew0 node : (HashSet<ew0>) allNodes) {
            // Nodes that still have dependents and still have providers are listed in the
            // exception as the cycle members.
            if (!node.c.isEmpty() && !node.b.isEmpty()) {
                circularComponents.add(node.a);
            }
        }
        throw new e61(1, "Dependency cycle detected: " + Arrays.toString(circularComponents.toArray()));
    }

    /**
     * Dot product of matrix row number row, stored row-major, with the column that starts at
     * vectorOffset in a 4x4 laid out with stride 4. Example: row 1 with offset 2 multiplies
     * matrix[4..7] by vector[2], vector[6], vector[10] and vector[14].
     */
    public static final float multiplyMatrixRow(float[] matrix, int row, float[] vector, int vectorOffset) {
        return matrix[row * 4] * vector[vectorOffset] +
                matrix[row * 4 + 1] * vector[vectorOffset + 4] +
                matrix[row * 4 + 2] * vector[vectorOffset + 8] +
                matrix[row * 4 + 3] * vector[vectorOffset + 12];
    }

    /**
     * Builds the icon on a 24-unit viewport from two closed subpaths with a solid fill. The result
     * is stored in checkCircleIcon, so later calls return that same instance.
     */
    public static final ub2 getCheckCircleIcon() {
        ub2 _checkCircle = ComposeUiHelpers.checkCircleIcon;
        if (_checkCircle != null) {
            return _checkCircle;
        }
        tb2 builder = new tb2(
                "Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
        );
        SolidBrush fill = new SolidBrush(yg0.b);
        e24 path = new e24(0);
        path.n(12.0f, 2.0f);
        path.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.p(4.48f, 10.0f, 10.0f, 10.0f);
        path.p(10.0f, -4.48f, 10.0f, -10.0f);
        path.o(17.52f, 2.0f, 12.0f, 2.0f);
        path.f();
        path.n(10.0f, 17.0f);
        path.m(-5.0f, -5.0f);
        path.m(1.41f, -1.41f);
        path.l(10.0f, 14.17f);
        path.m(7.59f, -7.59f);
        path.l(19.0f, 8.0f);
        path.m(-9.0f, 9.0f);
        path.f();
        tb2.a(builder, path.a, 0, fill);
        return ComposeUiHelpers.checkCircleIcon = builder.b();
    }

    /**
     * Long.hashCode XORs the two 32-bit halves of T. Example: T = 0x100000002 gives 1 ^ 2 = 3.
     */
    public static final int currentCompositionHash(Composer composer) {
        return Long.hashCode(composer.T);
    }

    /**
     * ux4.d is created once under the class lock, and later calls reuse it to look up drawable i
     * for the given context.
     */
    public static Drawable loadDrawable(int i, Context context) {
        ux4 manager;
        synchronized (ux4.class) {
            if (ux4.d == null) {
                ux4.d = new ux4();
            }
            manager = ux4.d;
        }
        return manager.b(i, context);
    }

    /**
     * A serializer whose descriptor is already nullable is returned unchanged. Any other is
     * wrapped by getNullable, so it also reads and writes null.
     */
    public static final KSerializer toSafeSource(KSerializer source) {
        if (source.getDescriptor().isNullable()) {
            return source;
        }
        return BuiltinSerializersKt.getNullable(source);
    }

    /**
     * Reads vc.a, then resolves id i through the resources of the Context in vc.b. An unknown id
     * makes getString throw Resources.NotFoundException.
     */
    public static final String getStringRes(int i, Composer composer) {
        composer.j(vc.a);
        return ((Context) composer.j(vc.b)).getResources().getString(i);
    }

    public static final Modifier removeRipple(Modifier modifier) {
        return modifier.d(new rt5());
    }

    public static final Modifier newDecorator(yr2 yr2Var, zz1 zz1Var, yy3 yy3Var) {
        return new ur2(yr2Var, zz1Var, yy3Var);
    }

    // The Connect Plex and Manage Downloads composables under the names ComposeLambdaDispatcher's lambdas call them by.

    public static void pairingHeader(int $changed, Composer $composer) {
        PlexSignInPrompt($changed, $composer);
    }

    public static void signInPrompt(boolean showDevSignIn, Function0 onSignIn, Function0 onDevMode, Composer $composer, int $changed) {
        PlexSignInButtons(showDevSignIn, onSignIn, onDevMode, $composer, $changed);
    }

    public static void statusMessage(String text, Composer $composer, int $changed) {
        PlexStatusLabel(text, $composer, $changed);
    }

    public static void serverList(List servers, Function1 onServerClick, Composer $composer, int $changed) {
        ServerChooser(servers, onServerClick, $composer, $changed);
    }

    public static void errorMessage(int $changed, Function0 onRetry, Composer $composer, String message) {
        PlexErrorWithRetry($changed, onRetry, $composer, message);
    }

    /**
     * contentPadding is cast to PaddingValues, so any other f04 passed in throws
     * ClassCastException before anything is drawn.
     */
    public static void downloadsSection(f04 contentPadding, ManageDownloadsState state, Function1 onItemClick, Composer $composer, int $changed) {
        DownloadsList((PaddingValues) contentPadding, state, onItemClick, $composer, $changed);
    }
}
