/*
 * invoke runs one of eight bodies: modes 0 to 6 each have a case, and every other value reaches a
 * default that builds and returns a Modifier. Each body takes its captured values from the untyped
 * slots first to fourth, and its call values from invoke's three parameters. Modes 3, 4 and 6
 * build layout nodes inline; the others mostly prepare helper objects and pass them to other
 * calls. All bodies cache objects the same way. composer.L() is read, and when it equals em0.a or
 * a compared input has changed, a new object is built and stored with h0. Each X group call is
 * paired with a p call on every path.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.view.View;

import com.solvarex.app.R;

import java.util.ArrayList;

// Several composable lambda bodies share this class; mode selects which one runs.
public final class SwitchLambda implements Function3 {

    /**
     * mode is set once by a constructor and never changes. Any value outside 0 to 6, negatives
     * included, runs the default body.
     */
    public final int mode;
    /**
     * Each body casts the slots to its own types, so a slot of the wrong type for the chosen mode
     * makes invoke throw ClassCastException. Slot order is not the same in every constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes mode 5 and puts flag in fourth, shifting the other three forward; this matches the
     * order that case 5 casts them in.
     */
    public SwitchLambda(MutableValue flag, cv0 state, Function1 task, Function0 slot) {
        this.mode = 5;
        this.fourth = flag;
        this.first = state;
        this.second = task;
        this.third = slot;
    }

    /**
     * General constructor for any mode. Nothing here checks that the slot types fit the mode; only
     * the casts inside invoke do, when it is called.
     */
    public SwitchLambda(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes mode 2 and keeps the slots in parameter order, the order case 2 reads them in.
     */
    public SwitchLambda(Function2 first, er0 second, Function3 third, Function0 fourth) {
        this.mode = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object argument, Object composerArg, Object changedArg) {
        // Every case returns Unit.INSTANCE except the default, which returns the Modifier it
        // computes.
        switch (this.mode) {
            case 0: {
                ys2 prefetchState = (ys2) this.first;
                Modifier modifier = (Modifier) this.second;
                cr2 measurePolicy = (cr2) this.third;
                MutableValue flag = (MutableValue) this.fourth;
                m15 stateHolder = (m15) argument;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The factory and the layout state are read with no compared inputs. Each is built
                // only when L() yields em0.a, so the stateHolder and flag captured by that first
                // build stay in the factory.
                Object factoryValue = composer.L();
                if (factoryValue == em0.a) {
                    yg provider = new yg(flag, 9);
                    factoryValue = new ms2(stateHolder, provider);
                    composer.h0(factoryValue);
                }
                ms2 factory = (ms2) factoryValue;
                Object stateValue = composer.L();
                if (stateValue == em0.a) {
                    // The owner gets the factory in r and a fresh um3 in s before it is wrapped in
                    // rq5. The layout state and the measure block below therefore use the same
                    // factory.
                    os2 owner = new os2();
                    owner.r = factory;
                    um3 defaultValue = qu3.a;
                    owner.s = new um3();
                    stateValue = new rq5(owner);
                    composer.h0(stateValue);
                }
                rq5 layoutState = (rq5) stateValue;
                // The prefetch path runs only with a non-null prefetchState. It opens three groups
                // with X and closes them with the three p(false) calls that follow. The else
                // branch opens and closes one group, so the groups balance on both paths.
                if (prefetchState != null) {
                    composer.X(1743490539);
                    composer.X(887527095);
                    // A non-null em4.a is used as it is. Otherwise a scheduler tied to the current
                    // View is remembered and recomputed only when composer.f reports that the View
                    // changed.
                    cm4 scheduler = em4.a;
                    if (scheduler != null) {
                        composer.X(1345554384);
                    } else {
                        composer.X(1345603457);
                        View view = (View) composer.j(vc.f);
                        boolean viewChanged = composer.f(view);
                        Object remembered = composer.L();
                        if (viewChanged || remembered == em0.a) {
                            // Reuse the scheduler stored on the view, or create one and store it there.
                            cm4 tagged = null;
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            // A tag of any other type leaves tagged null, so it is replaced by a
                            // new xf and overwritten on the view.
                            if (tag instanceof cm4) {
                                tagged = (cm4) tag;
                            }
                            if (tagged == null) {
                                tagged = new xf(view);
                                view.setTag(R.id.compose_prefetch_scheduler, tagged);
                            }
                            remembered = tagged;
                            composer.h0(remembered);
                        }
                        scheduler = (cm4) remembered;
                    }
                    composer.p(false);
                    composer.p(false);
                    Object[] keys = new Object[]{prefetchState, factory, layoutState, scheduler};
                    // The non-short-circuit | runs all four checks on every pass instead of
                    // stopping at the first change. prefetchState is compared with f, the other
                    // three with h.
                    boolean changed = composer.f(prefetchState) | composer.h(factory) | composer.h(layoutState) | composer.h(scheduler);
                    Object effect = composer.L();
                    if (changed || effect == em0.a) {
                        // The effect is rebuilt when any of the four keys changed. It is then
                        // passed to uo0.c together with the same four keys.
                        qh prefetchEffect = new qh(prefetchState, factory, layoutState, scheduler, 5);
                        composer.h0(prefetchEffect);
                        effect = prefetchEffect;
                    }
                    uo0.c(keys, (Function1) effect, composer);
                    composer.p(false);
                } else {
                    composer.X(1744076749);
                    composer.p(false);
                }
                int unusedKey = zs2.a;
                // The x46 element is appended only when prefetchState is non-null. If d returns
                // null, the original modifier is kept.
                if (prefetchState != null) {
                    x46 prefetchElement = new x46(prefetchState);
                    Modifier combined = modifier.d(prefetchElement);
                    if (combined != null) {
                        modifier = combined;
                    }
                }
                // The measure block is rebuilt when the factory or measurePolicy changes. nq5.b
                // then receives the layout state, the possibly extended modifier and this block.
                boolean policyChanged = composer.f(factory) | composer.f(measurePolicy);
                Object measureBlock = composer.L();
                if (policyChanged || measureBlock == em0.a) {
                    measureBlock = new t9(14, factory, measurePolicy);
                    composer.h0(measureBlock);
                }
                nq5.b(layoutState, modifier, (Function2) measureBlock, composer, 8);
                return Unit.INSTANCE;
            }

            case 1: {
                wp3 source = (wp3) this.first;
                kq3 options = (kq3) this.second;
                xn5 controller = (xn5) this.third;
                Function0 slot = (Function0) this.fourth;
                y94 scope = (y94) argument;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // getClass throws NullPointerException on a null scope, so a null argument fails
                // before any composer work.
                scope.getClass();
                int scopeFlag = 4;
                // When the caller left bits 1 and 2 of changedArg clear, the scope's state is
                // filled in: 4 if composer.f(scope) is true, else 2. Example: changedArg 0 with an
                // unchanged scope gives intValue 2.
                if ((intValue & 6) == 0) {
                    if (!composer.f(scope)) {
                        scopeFlag = 2;
                    }
                    intValue |= scopeFlag;
                }
                // The second argument is false only when intValue & 19 equals 18, meaning bits 4
                // and 1 are set and bit 0 is clear. Example: 18 gives false and composer.R() runs;
                // 20 gives 16, so the body runs.
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    v33 instance = v33.INSTANCE;
                    // scopeChanged holds only when bits 1 to 3 equal exactly 4, the value set
                    // above when composer.f(scope) returned true.
                    boolean scopeChanged = (intValue & 14) == 4;
                    // The content lambda is rebuilt when options, controller or slot changed, or
                    // when scopeChanged is true. It captures the current scope along with those
                    // three.
                    boolean changed = composer.h(options) | scopeChanged | composer.h(controller) | composer.f(slot);
                    Object content = composer.L();
                    if (changed || content == em0.a) {
                        content = new qh(scope, options, controller, slot, 1);
                        composer.h0(content);
                    }
                    di2.g(source, instance, null, null, null, null, null, null, null, (Function1) content, composer, 48, 2044);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Function2 labelBlock = (Function2) this.first;
                er0 host = (er0) this.second;
                Function3 content = (Function3) this.third;
                Function0 slot2 = (Function0) this.fourth;
                dr0 scope = (dr0) argument;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if ((intValue & 6) == 0) {
                    int scopeFlag = 4;
                    if (!composer.f(scope)) {
                        scopeFlag = 2;
                    }
                    intValue |= scopeFlag;
                }
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    // labelBlock is called with the composer on each pass that is not skipped. A
                    // label that op5.D0 reports as blank leads to a ue2.c call with the message.
                    String label = (String) labelBlock.invoke(composer, 0);
                    if (op5.D0(label)) {
                        ue2.c("Label must not be blank");
                    }
                    host.getClass();
                    // (intValue << 9) & 7168 moves bits 1 to 3 of intValue up to bits 10 to 12 and
                    // drops all other bits. Example: intValue 4 gives 2048, and intValue 2 gives
                    // 1024.
                    q40.b.n(label, Boolean.TRUE, scope, content, slot2, composer, (intValue << 9) & 7168);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                LibraryOptions libraryState = (LibraryOptions) this.first;
                Function0 slot3 = (Function0) this.second;
                Function0 slot4 = (Function0) this.third;
                Function1 dbTask = (Function1) this.fourth;
                vh0 scope = (vh0) argument;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                scope.getClass();
                // intValue & 17 equals 16 only when bit 4 is set and bit 0 is clear, for example
                // intValue 16; composer.R() then runs instead of the body. Unlike modes 1 and 2,
                // no scope bits are filled in first.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    Modifier companion = cj3.b;
                    Modifier modifier2 = h37.L(mi5.c(companion, 1.0f), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    uh0 columnPolicy = sh0.a(ml.c, ls4.E, composer, 0);
                    // Long.hashCode folds composer.T to an int by XOR-ing its high and low 32-bit
                    // halves. The result is stored on the node below.
                    int currentCompositeKeyHash = Long.hashCode(composer.T);
                    n34 locals = composer.l();
                    Modifier materialized = q40.F(composer, modifier2);
                    yl0.c.getClass();
                    bn0 nodeConstructor = xl0.b;
                    // a0 starts a node. It is created through k with nodeConstructor when
                    // composer.S is true and taken through k0 otherwise. The mz5 calls then set
                    // its policy, locals, key hash and modifier. The p(true) after the last row
                    // closes the node.
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.k0();
                    }
                    mz5.g(xl0.f, composer, columnPolicy);
                    mz5.g(xl0.e, composer, locals);
                    mz5.g(xl0.g, composer, Integer.valueOf(currentCompositeKeyHash));
                    mz5.f(composer, xl0.h);
                    mz5.g(xl0.d, composer, materialized);
                    vc5.e("Podcast options", h37.I(companion, 20.0f, 8.0f), composer, 54, 0);
                    // Each icon is built only while its static field (x83.H, q40.t or xt0.p) is
                    // null. The built ub2 is stored there, so later passes skip building the path.
                    ub2 sortIcon = x83.H;
                    if (sortIcon == null) {
                        tb2 builder = new tb2("AutoMirrored.Filled.Sort", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultValue = lc6.a;
                        SolidBrush fill = new SolidBrush(yg0.b);
                        e24 path = new e24(0);
                        path.n(3.0f, 18.0f);
                        path.k(6.0f);
                        path.r(-2.0f);
                        path.l(3.0f, 16.0f);
                        path.r(2.0f);
                        path.f();
                        path.n(3.0f, 6.0f);
                        path.r(2.0f);
                        path.k(18.0f);
                        path.l(21.0f, 6.0f);
                        path.l(3.0f, 6.0f);
                        path.f();
                        path.n(3.0f, 13.0f);
                        path.k(12.0f);
                        path.r(-2.0f);
                        path.l(3.0f, 11.0f);
                        path.r(2.0f);
                        path.f();
                        tb2.a(builder, path.a, 0, fill);
                        ub2 built = builder.b();
                        x83.H = built;
                        sortIcon = built;
                    }
                    // The sort row gets libraryState.sort.label and slot3, and the layout row gets
                    // libraryState.layout.label and slot4. Each also takes its own test tag.
                    xb0.q(sortIcon, "Sort by", libraryState.sort.label, "library_overflow_sort", slot3, composer, 3120);
                    ub2 gridIcon = q40.t;
                    if (gridIcon == null) {
                        tb2 gridBuilder = new tb2("Filled.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidBrush gridFill = new SolidBrush(yg0.b);
                        e24 gridPath = new e24(0);
                        gridPath.n(3.0f, 3.0f);
                        gridPath.r(8.0f);
                        gridPath.k(8.0f);
                        gridPath.l(11.0f, 3.0f);
                        gridPath.l(3.0f, 3.0f);
                        gridPath.f();
                        gridPath.n(9.0f, 9.0f);
                        gridPath.l(5.0f, 9.0f);
                        gridPath.l(5.0f, 5.0f);
                        gridPath.k(4.0f);
                        gridPath.r(4.0f);
                        gridPath.f();
                        gridPath.n(3.0f, 13.0f);
                        gridPath.r(8.0f);
                        gridPath.k(8.0f);
                        gridPath.r(-8.0f);
                        gridPath.l(3.0f, 13.0f);
                        gridPath.f();
                        gridPath.n(9.0f, 19.0f);
                        gridPath.l(5.0f, 19.0f);
                        gridPath.r(-4.0f);
                        gridPath.k(4.0f);
                        gridPath.r(4.0f);
                        gridPath.f();
                        gridPath.n(13.0f, 3.0f);
                        gridPath.r(8.0f);
                        gridPath.k(8.0f);
                        gridPath.l(21.0f, 3.0f);
                        gridPath.k(-8.0f);
                        gridPath.f();
                        gridPath.n(19.0f, 9.0f);
                        gridPath.k(-4.0f);
                        gridPath.l(15.0f, 5.0f);
                        gridPath.k(4.0f);
                        gridPath.r(4.0f);
                        gridPath.f();
                        gridPath.n(13.0f, 13.0f);
                        gridPath.r(8.0f);
                        gridPath.k(8.0f);
                        gridPath.r(-8.0f);
                        gridPath.k(-8.0f);
                        gridPath.f();
                        gridPath.n(19.0f, 19.0f);
                        gridPath.k(-4.0f);
                        gridPath.r(-4.0f);
                        gridPath.k(4.0f);
                        gridPath.r(4.0f);
                        gridPath.f();
                        tb2.a(gridBuilder, gridPath.a, 1, gridFill);
                        gridIcon = gridBuilder.b();
                        q40.t = gridIcon;
                    }
                    xb0.q(gridIcon, "Layout", libraryState.layout.label, "library_overflow_layout", slot4, composer, 3120);
                    ub2 circleIcon = xt0.p;
                    if (circleIcon == null) {
                        tb2 circleBuilder = new tb2("Filled.Circle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultValue = lc6.a;
                        SolidBrush circleFill = new SolidBrush(yg0.b);
                        // The circle path is put together directly as a list of node objects
                        // ending with h24.c; the other two icons are drawn through e24 instead.
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new l24(12.0f, 2.0f));
                        nodes.add(new i24(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f));
                        nodes.add(new v24(4.47f, 10.0f, 10.0f, 10.0f));
                        nodes.add(new v24(10.0f, -4.47f, 10.0f, -10.0f));
                        nodes.add(new n24(17.53f, 2.0f, 12.0f, 2.0f));
                        nodes.add(h24.c);
                        tb2.a(circleBuilder, nodes, 0, circleFill);
                        ub2 built = circleBuilder.b();
                        xt0.p = built;
                        circleIcon = built;
                    }
                    // The last row binds libraryState.showUnplayedCount to dbTask, the Function1
                    // taken from the fourth slot.
                    xb0.r(circleIcon, libraryState.showUnplayedCount, dbTask, composer, 25008);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                AddToQueuePrompt counts = (AddToQueuePrompt) this.first;
                Function0 slot5 = (Function0) this.second;
                Function0 slot6 = (Function0) this.third;
                Function0 slot7 = (Function0) this.fourth;
                vh0 scope = (vh0) argument;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    Modifier padded = h37.I(mi5.c(cj3.b, 1.0f), 24.0f, 16.0f);
                    t7 alignment = new t7(8);
                    uh0 columnPolicy = sh0.a(new kl(12.0f, alignment), ls4.E, composer, 6);
                    int currentCompositeKeyHash = Long.hashCode(composer.T);
                    n34 locals = composer.l();
                    Modifier materialized = q40.F(composer, padded);
                    yl0.c.getClass();
                    bn0 nodeConstructor = xl0.b;
                    // The node setup is the same as in mode 3. The inner row below reuses the
                    // nodeConstructor read here, and the two closing p(true) calls end the row
                    // first and then the column.
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.k0();
                    }
                    mz5.g(xl0.f, composer, columnPolicy);
                    mz5.g(xl0.e, composer, locals);
                    mz5.g(xl0.g, composer, Integer.valueOf(currentCompositeKeyHash));
                    mz5.f(composer, xl0.h);
                    mz5.g(xl0.d, composer, materialized);
                    TextStyle titleStyle = ((Typography) composer.j(TypographyLocal.LOCAL)).titleMedium;
                    ky5.b("Replace Up Next?", null, ((ColorScheme) composer.j(ColorsLocal.LOCAL)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    // Each count uses fixed singular text only when it is exactly 1 and otherwise
                    // calls jd3.f with the number, so 0 takes the plural branch. Example: count 1
                    // and queueSize 5 pass "1 episode" and jd3.f(5, " episodes in Up Next") to
                    // jd3.k.
                    int upNextCount = counts.queueSize;
                    int addCount = counts.count;
                    String message = jd3.k("Adding ", addCount == 1 ? "1 episode" : jd3.f(addCount, " episodes"), " will replace the ", upNextCount == 1 ? "1 episode in Up Next" : jd3.f(upNextCount, " episodes in Up Next"), " \u2014 or add to the end.");
                    TextStyle bodyStyle = ((Typography) composer.j(TypographyLocal.LOCAL)).bodyMedium;
                    ky5.b(message, null, ((ColorScheme) composer.j(ColorsLocal.LOCAL)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    Modifier rowModifier = mi5.c(cj3.b, 1.0f);
                    t7 rowAlignment = new t7(8);
                    uh0 rowPolicy = sh0.a(new kl(4.0f, rowAlignment), ls4.G, composer, 54);
                    int currentCompositeKeyHash2 = Long.hashCode(composer.T);
                    n34 rowLocals = composer.l();
                    Modifier rowMaterialized = q40.F(composer, rowModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.k0();
                    }
                    mz5.g(xl0.f, composer, rowPolicy);
                    mz5.g(xl0.e, composer, rowLocals);
                    jd3.u(currentCompositeKeyHash2, composer, xl0.g, composer, xl0.h);
                    mz5.g(xl0.d, composer, rowMaterialized);
                    // The three buttons receive slot5, slot6 and slot7, and carry the test tags
                    // for replace, append and cancel in that order.
                    bx.h(slot5, kj3.W(cj3.b, "playlist_play_all_replace"), false, null, null, null, zf2.n, composer, 805306416, 508);
                    bx.h(slot6, kj3.W(cj3.b, "playlist_play_all_append"), false, null, null, null, zf2.o, composer, 805306416, 508);
                    bx.h(slot7, kj3.W(cj3.b, "playlist_play_all_cancel"), false, null, null, null, zf2.p, composer, 805306416, 508);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                MutableValue flag2 = (MutableValue) this.fourth;
                cv0 state = (cv0) this.first;
                Function1 task = (Function1) this.second;
                Function0 slot8 = (Function0) this.third;
                vh0 scope = (vh0) argument;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // The MutableValue is cast to a String, so it must hold one. Its current value
                    // goes to di2.b together with the setter and the submit callback.
                    String value = (String) flag2.getValue();
                    boolean flagChanged = composer.f(flag2);
                    Object setter = composer.L();
                    // The setter ah(flag2, 9) is rebuilt only when flag2 changes. submit also
                    // depends on task, so a new task rebuilds submit while the setter stays the
                    // same.
                    if (flagChanged || setter == em0.a) {
                        setter = new ah(flag2, 9);
                        composer.h0(setter);
                    }
                    Function1 dbTask2 = (Function1) setter;
                    boolean taskChanged = composer.f(task) | composer.f(flag2);
                    Object submit = composer.L();
                    if (taskChanged || submit == em0.a) {
                        submit = new yv3(9, task, flag2);
                        composer.h0(submit);
                    }
                    di2.b(value, dbTask2, state, (Function0) submit, slot8, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                String text = (String) this.first;
                Function1 dbTask3 = (Function1) this.second;
                String placeholder = (String) this.third;
                TextStyle textStyle = (TextStyle) this.fourth;
                Function2 content = (Function2) argument;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // getClass throws NullPointerException on a null content before any composer work.
                content.getClass();
                if ((intValue & 6) == 0) {
                    // Here the argument is compared with h rather than f: the state is 4 when h
                    // reports a change, else 2.
                    intValue |= composer.h(content) ? 4 : 2;
                }
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    Modifier companion = cj3.b;
                    Modifier rowModifier = h37.J(mi5.c(companion, 1.0f), 12.0f, 0.0f, 2);
                    e00 verticalAlignment = ls4.C;
                    j05 rowPolicy = i05.a(ml.a, verticalAlignment, composer, 48);
                    int currentCompositeKeyHash3 = Long.hashCode(composer.T);
                    n34 rowLocals = composer.l();
                    Modifier rowMaterialized = q40.F(composer, rowModifier);
                    yl0.c.getClass();
                    bn0 nodeConstructor = xl0.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.k0();
                    }
                    mz5.g(xl0.f, composer, rowPolicy);
                    mz5.g(xl0.e, composer, rowLocals);
                    mz5.g(xl0.g, composer, Integer.valueOf(currentCompositeKeyHash3));
                    mz5.f(composer, xl0.h);
                    mz5.g(xl0.d, composer, rowMaterialized);
                    ub2 icon = uo0.y();
                    long iconTint = ((ColorScheme) composer.j(ColorsLocal.LOCAL)).onSurfaceVariant;
                    ga2.a(icon, null, mi5.h(companion, 18.0f), iconTint, composer, 432, 0);
                    fd3.m(composer, mi5.l(companion, 8.0f));
                    Modifier boxModifier = mi5.b(companion, 1.0f, 0.0f, 2).d(new nq2(1.0f, true));
                    v63 columnWrapper = l20.d(ls4.s, false);
                    int currentCompositeKeyHash4 = Long.hashCode(composer.T);
                    n34 boxLocals = composer.l();
                    Modifier titleStyle = q40.F(composer, boxModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.k0();
                    }
                    mz5.g(xl0.f, composer, columnWrapper);
                    mz5.g(xl0.e, composer, boxLocals);
                    jd3.u(currentCompositeKeyHash4, composer, xl0.g, composer, xl0.h);
                    mz5.g(xl0.d, composer, titleStyle);
                    // Placeholder text is shown only while the field is empty.
                    if (text.length() == 0) {
                        composer.X(674133994);
                        ky5.b(placeholder, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(textStyle, ((ColorScheme) composer.j(ColorsLocal.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070);
                        composer.p(false);
                    } else {
                        composer.X(674355985);
                        composer.p(false);
                    }
                    // content is invoked inside the box after the placeholder and receives only
                    // bits 1 to 3 of intValue; for example, intValue 5 passes 4. The following
                    // p(true) closes the box.
                    content.invoke(composer, intValue & 14);
                    composer.p(true);
                    // The tests are length zero and length above zero, so exactly one of the
                    // placeholder and the clear button appears. Each branch still opens and closes
                    // its own group, so both paths stay balanced.
                    if (text.length() > 0) {
                        composer.X(-1610026774);
                        boolean callbackChanged = composer.f(dbTask3);
                        Object clearAction = composer.L();
                        // The clear action pw2(10, dbTask3) is rebuilt only when dbTask3 changes,
                        // then passed to ll6.e with a 4.0f start padding.
                        if (callbackChanged || clearAction == em0.a) {
                            clearAction = new pw2(10, dbTask3);
                            composer.h0(clearAction);
                        }
                        ll6.e((Function0) clearAction, h37.L(companion, 4.0f, 0.0f, 0.0f, 0.0f, 14), false, null, null, ue5.V(511068676, new p25(3), composer), composer, 1572912, 60);
                        composer.p(false);
                    } else {
                        composer.X(-1609276233);
                        composer.p(false);
                    }
                    // Closes the row opened at the top of this case.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }

            default: {
                SolidBrush brush = (SolidBrush) this.first;
                zu2 fieldState = (zu2) this.second;
                yx5 fieldValue = (yx5) this.third;
                long startAngle = fieldValue.b;
                iv3 color = (iv3) this.fourth;
                Modifier modifier3 = (Modifier) argument;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // result starts as cj3.b and is replaced only when all four conditions below hold.
                // If any fails, cj3.b is returned, not modifier3.
                Modifier result = cj3.b;
                composer.X(-84507373);
                // enabled is read from cn0.x and compared with g. zv0 is rebuilt when it changes,
                // so pauseOverlayModifier always holds the latest value.
                boolean enabled = (Boolean) composer.j(cn0.x);
                boolean enabledChanged = composer.g(enabled);
                Object remembered = composer.L();
                if (enabledChanged || remembered == em0.a) {
                    remembered = new zv0(enabled);
                    composer.h0(remembered);
                }
                zv0 pauseOverlayModifier = (zv0) remembered;
                // 16L marks a brush without a color.
                int visible = brush.color == 16L ? 0 : 1;
                // The && chain stops at the first false test. So fieldState.b() and xy5.c are
                // called only when every earlier test passed, and the brush check runs last.
                if ((Boolean) ((hu2) composer.j(cn0.u)).a.getValue() && fieldState.b() && xy5.c(startAngle) && visible != 0) {
                    composer.X(-707487962);
                    lj shimmerType = fieldValue.a;
                    xy5 range = new xy5(startAngle);
                    // The d10 effect is passed to uo0.e with shimmerType and range as keys. It is
                    // rebuilt only when pauseOverlayModifier changes.
                    boolean animationChanged = composer.h(pauseOverlayModifier);
                    Object effect = composer.L();
                    if (animationChanged || effect == em0.a) {
                        effect = new d10(pauseOverlayModifier, null, 29);
                        composer.h0(effect);
                    }
                    uo0.e(shimmerType, range, (Function2) effect, composer);
                    // The draw block is rebuilt when any of the five inputs changes.
                    // b20.M(modifier3, drawBlock) then becomes the returned Modifier.
                    boolean changed = composer.h(pauseOverlayModifier) | composer.h(color) | composer.f(fieldValue) | composer.h(fieldState) | composer.f(brush);
                    Object drawBlock = composer.L();
                    if (changed || drawBlock == em0.a) {
                        drawBlock = new CursorDraw(pauseOverlayModifier, color, fieldValue, fieldState, brush, 4);
                        composer.h0(drawBlock);
                    }
                    result = b20.M(modifier3, (Function1) drawBlock);
                    composer.p(false);
                } else {
                    composer.X(-705473241);
                    composer.p(false);
                }
                // Closes the group opened with X(-84507373) before the conditions, on both paths.
                composer.p(false);
                return result;
            }
        }
    }
}
