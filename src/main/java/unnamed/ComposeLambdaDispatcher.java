/*
 * Bundles fourteen numbered bodies and one default body behind a single Function3, so one class
 * can serve as many different three-argument callbacks. caseIndex is fixed at construction and
 * picks which body invoke runs. The two captured fields supply that body's state. Most bodies take
 * a receiver, a Composer and an int of flag bits: they call composer.R when composer.O returns
 * false, and otherwise emit content while keeping objects read back from composer.L. Case 8 adds
 * arguments to a builder, case 13 sets a typeface span on a Spannable, and the default body
 * returns a Modifier instead of Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ComposeLambdaDispatcher implements Function3 {
    /**
     * Selects the body invoke runs. Values 0 through 13 pick the matching case, and any other
     * value, negative ones included, falls through to the default body.
     */
    public final int caseIndex;
    /**
     * Captured state for the selected body. Each case that uses it casts it to the type it
     * expects, so pairing a caseIndex with the wrong objects fails with ClassCastException on the
     * first invoke, not at construction.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;

    /**
     * Stores the Function1 in capturedSecond and o in capturedFirst, which is the reverse of the
     * argument order the other constructor uses.
     */
    public ComposeLambdaDispatcher(Function1 ix, Object o, int i) {
        this.caseIndex = i;
        this.capturedSecond = ix;
        this.capturedFirst = o;
    }

    /**
     * General form: o goes to capturedFirst and o2 to capturedSecond, with no type checks until
     * invoke casts them.
     */
    public ComposeLambdaDispatcher(int i, Object o, Object o2) {
        this.caseIndex = i;
        this.capturedFirst = o;
        this.capturedSecond = o2;
    }

    // Each case is the body of a separate lambda, selected by caseIndex.
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Hoisted before the switch. modifier is the base for the tagged and sized modifiers
        // below, empty is the sentinel each L result is compared with, and unit is the normal
        // return value, which case 8 can overwrite with null.
        Modifier modifier = cj3.b;
        Object empty = em0.a;
        Unit unit = Unit.INSTANCE;
        Object capturedSecond = this.capturedSecond;
        Object capturedFirst = this.capturedFirst;
        switch (caseIndex) {
            case 0: {
                PlaylistsHolder playlists = (PlaylistsHolder) capturedFirst;
                Function1 clickHandler = (Function1) capturedSecond;
                x20 layoutScope = (x20) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // getClass on a null p0 throws NullPointerException, so a null receiver fails
                // before anything is emitted. The later cases use the same check on their first
                // argument.
                layoutScope.getClass();
                // O receives the low bit and whether bits 0x11 equal 16. For example, intValue 16
                // gives 16 & 0x11 == 16, so false is passed, while 1 gives 1 & 0x11 == 1, so true
                // is passed.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    // With no playlists, only the fixed empty-state message is emitted. Otherwise
                    // a list tagged playlist_list is built, padded with the theme's
                    // contentPadding.
                    if (((PlaylistsData) playlists).playlists.isEmpty()) {
                        composer.X(-749318617);
                        SectionMessages.emptyMessage(y64.J(), "No playlists yet", null, "Subscribe to podcasts and start listening — playlists will populate as you go.", null, false, "playlists_empty", composer, 1575984, 52);
                        composer.p(false);
                    } else {
                        composer.X(-748946803);
                        Modifier c = kj3.W(mi5.c, "playlist_list");
                        PaddingValues contentPadding = h37.g(((Theme) composer.j(ThemeLocals.local)).contentPadding);
                        // The single | makes both h and f run on every pass. A fresh oc3 over the
                        // playlists and the handler is built when either returns true, or when L
                        // returns the empty sentinel, as on a first pass.
                        boolean changed = composer.h(playlists) | composer.f(clickHandler);
                        Object rememberedValue = composer.L();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new oc3(14, playlists, clickHandler);
                            composer.h0(rememberedValue);
                        }
                        kj3.f(6, 506, null, null, null, null, (Function1) rememberedValue, composer, null, c, contentPadding, false);
                        composer.p(false);
                    }
                } else {
                    // R runs in place of the whole body whenever O returns false. This shape
                    // repeats in every Composer case; only the default body has no O check.
                    composer.R();
                }
                return unit;
            }
            case 1: {
                Function1 handler = (Function1) capturedSecond;
                Throwable th = (Throwable) p0;
                // p0 is cast to Throwable but not passed on. Only the handler, capturedFirst and
                // the CoroutineContext from p2 reach b20.s.
                b20.s(handler, capturedFirst, (CoroutineContext) p2);
                return unit;
            }
            case 2: {
                Function1 builder = (Function1) capturedSecond;
                dr0 colors = (dr0) capturedFirst;
                vh0 item = (vh0) p0;
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                if (composer2.O(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    Object rememberedValue2 = composer2.L();
                    // The er0 is created only when L returns the empty sentinel. It is then kept
                    // for later passes, because no change check replaces it.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new er0();
                        composer2.h0(rememberedValue2);
                    }
                    er0 holder = (er0) rememberedValue2;
                    // The list is cleared before builder runs, so holder.a holds only what builder
                    // adds on this pass and not entries left over from an earlier one.
                    holder.a.clear();
                    builder.invoke(holder);
                    holder.a(colors, composer2, 0);
                } else {
                    composer2.R();
                }
                return unit;
            }
            case 3: {
                PlaylistCallback callback = (PlaylistCallback) capturedFirst;
                Function1 handler = (Function1) capturedSecond;
                x20 layoutScope2 = (x20) p0;
                Composer composer3 = (Composer) p1;
                int intValue3 = (Integer) p2;
                layoutScope2.getClass();
                if (composer3.O(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    // The callback is narrowed to PlaylistCallbackImpl, so any other
                    // PlaylistCallback implementation fails here with ClassCastException.
                    SectionMessages.playlistCallbackContent((PlaylistCallbackImpl) callback, handler, composer3, 0);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 4: {
                EpisodeCatalog playlistFilter = (EpisodeCatalog) capturedFirst;
                PlaylistSource playlistSource = (PlaylistSource) capturedSecond;
                k05 item2 = (k05) p0;
                Composer composer4 = (Composer) p1;
                int intValue4 = (Integer) p2;
                item2.getClass();
                // When bits 6 are clear, the item's state is merged in: 4 if f(item2) is true,
                // otherwise 2. O then gets false only when bits 19 equal 18. For example, intValue
                // 0 with f true becomes 4, and 4 & 19 is 4, so true is passed; an incoming 18
                // already has bit 2 set, skips the merge and passes false.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.f(item2) ? 4 : 2;
                }
                if (composer4.O(intValue4 & 1, (intValue4 & 19) != 18)) {
                    // filterRow runs once for each entry of FilterRegistry.kinds, in iteration
                    // order, and passes on only the low bits intValue4 & 14.
                    Iterator iterator = FilterRegistry.kinds.iterator();
                    while (iterator.hasNext()) {
                        FilterRegistry.filterRow(item2, (FilterKind) iterator.next(), playlistFilter, playlistSource, composer4, intValue4 & 14);
                    }
                } else {
                    composer4.R();
                }
                return unit;
            }
            case 5: {
                qn3 state = (qn3) capturedFirst;
                Function0 slot = (Function0) capturedSecond;
                vh0 columnScope = (vh0) p0;
                Composer composer5 = (Composer) p1;
                int intValue5 = (Integer) p2;
                columnScope.getClass();
                if (composer5.O(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    mk0 icon = zf2.i;
                    // ic4 is rebuilt when f returns true for state or slot, or on an empty slot.
                    // The same object is then handed to iconButton as its Function0.
                    boolean changed = composer5.f(state) | composer5.f(slot);
                    Object rememberedValue3 = composer5.L();
                    if (changed || rememberedValue3 == empty) {
                        rememberedValue3 = new ic4(slot, state, 0);
                        composer5.h0(rememberedValue3);
                    }
                    DialogHost.iconButton(icon, (Function0) rememberedValue3, kj3.W(modifier, "playlist_details_delete"), false, null, null, composer5, 390);
                } else {
                    composer5.R();
                }
                return unit;
            }
            case 6: {
                TintConfig config = (TintConfig) capturedFirst;
                Function0 slot = (Function0) capturedSecond;
                qr2 item3 = (qr2) p0;
                Composer composer6 = (Composer) p1;
                int intValue6 = (Integer) p2;
                item3.getClass();
                if (composer6.O(intValue6 & 1, (intValue6 & 0x11) != 16)) {
                    // The tint from config and the slot go straight to bx.f. item3 is only
                    // null-checked.
                    bx.f(config.tint, slot, composer6, 0);
                } else {
                    composer6.R();
                }
                return unit;
            }
            case 7: {
                PlaylistEntry entry2 = (PlaylistEntry) capturedFirst;
                Function1 handler = (Function1) capturedSecond;
                k05 item4 = (k05) p0;
                Composer composer7 = (Composer) p1;
                int intValue7 = (Integer) p2;
                item4.getClass();
                if (composer7.O(intValue7 & 1, (intValue7 & 0x11) != 16)) {
                    // The container modifier applies the background color read from the
                    // ColorScheme under kh0.a. The emission sequence that follows is shared with
                    // cases 10 and 12 and with PaddedActionRowLambda.
                    Modifier container = lp6.l(modifier, ((ColorScheme) composer7.j(kh0.a)).background, ll6.c);
                    v63 measure = l20.d(ls4.s, false);
                    // The hash of composer.T and the map from l() are taken before a0 and handed
                    // to mz5 only after the node branch, in the fixed order measure, map, hash,
                    // the xl0.h call, modifier.
                    int hashCode = Long.hashCode(composer7.T);
                    n34 l = composer7.l();
                    Modifier c3 = q40.F(composer7, container);
                    yl0.c.getClass();
                    bn0 buildNodeFactory = xl0.b;
                    composer7.a0();
                    // Exactly one of the two runs before the mz5 calls: k with the factory when S
                    // is true, k0 otherwise.
                    if (composer7.S) {
                        composer7.k(buildNodeFactory);
                    } else {
                        composer7.k0();
                    }
                    mz5.g(xl0.f, composer7, measure);
                    mz5.g(xl0.e, composer7, l);
                    mz5.g(xl0.g, composer7, Integer.valueOf(hashCode));
                    mz5.f(composer7, xl0.h);
                    mz5.g(xl0.d, composer7, c3);
                    EpisodeEntry podcastEpisodeMetadataHolder = entry2.item;
                    String str = entry2.label;
                    // The two mc4 objects share handler and entry2 and differ only in the final 0
                    // or 1. This gives episodeRow two separate callbacks, each rebuilt when
                    // handler or entry2 is reported changed.
                    boolean changed = composer7.f(handler) | composer7.h(entry2);
                    Object rememberedValue6 = composer7.L();
                    if (changed || rememberedValue6 == empty) {
                        rememberedValue6 = new mc4(handler, entry2, 0);
                        composer7.h0(rememberedValue6);
                    }
                    Function0 onItemClick = (Function0) rememberedValue6;
                    boolean changed2 = composer7.f(handler) | composer7.h(entry2);
                    Object rememberedValue7 = composer7.L();
                    if (changed2 || rememberedValue7 == empty) {
                        rememberedValue7 = new mc4(handler, entry2, 1);
                        composer7.h0(rememberedValue7);
                    }
                    UpNextUi.episodeRow(podcastEpisodeMetadataHolder, onItemClick, (Function0) rememberedValue7, null, str, composer7, 0, 8);
                    // p(true) is reached only on the branch that called a0 above. The R branch
                    // calls neither.
                    composer7.p(true);
                } else {
                    composer7.R();
                }
                return unit;
            }
            case 8: {
                Map map = (Map) capturedFirst;
                g80 builder = (g80) capturedSecond;
                int intValue8 = (Integer) p0;
                String key = (String) p1;
                jq3 kind2 = (jq3) p2;
                key.getClass();
                kind2.getClass();
                // A key absent from map leaves obj4 null, and getClass then throws
                // NullPointerException. key and kind2 are checked the same way first.
                Object obj4 = map.get(key);
                obj4.getClass();
                List preconfigured = (List) obj4;
                // b05.PATH is chosen when kind2 is not a pg0 and the k check on intValue8 is
                // false. Otherwise b05.QUERY is chosen. Only the resulting ordinal is used below.
                int ordinal = (!(kind2 instanceof pg0) && !((em2) builder.s).d().k(intValue8) ? b05.PATH : b05.QUERY).ordinal();
                if (ordinal == 0) {
                    // The ordinal-0 branch needs exactly one value. With v equal to "items" and
                    // the single value "7", v becomes "items/7". An empty list or two values
                    // throws IllegalArgumentException naming the key and the count.
                    if (preconfigured.size() != 1) {
                        StringBuilder q = jd3.q("Expected one value for argument ", key, ", found ");
                        q.append(preconfigured.size());
                        q.append("values instead.");
                        throw new IllegalArgumentException(q.toString().toString());
                    }
                    String p = (String) rg0.p0(preconfigured);
                    builder.v = (String) builder.v + "/" + p;
                } else if (ordinal == 1) {
                    // The ordinal-1 branch passes each value to builder.x under the same key. A
                    // list of three values makes three calls, and an empty list makes none.
                    Iterator it = preconfigured.iterator();
                    while (it.hasNext()) {
                        builder.x(key, (String) it.next());
                    }
                } else {
                    // Any other ordinal calls nh0.a() and makes this case return null instead of
                    // Unit.
                    nh0.a();
                    unit = null;
                }
                return unit;
            }
            case 9: {
                wn5 stateHolder = (wn5) capturedFirst;
                ContentHolder contentHolder = (ContentHolder) capturedSecond;
                f04 item5 = (f04) p0;
                Composer composer8 = (Composer) p1;
                int intValue9 = (Integer) p2;
                item5.getClass();
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer8.f(item5) ? 4 : 2;
                }
                if (composer8.O(intValue9 & 1, (intValue9 & 19) != 18)) {
                    // The sb5 built from both holders is wrapped by ue5.V and handed to ue5.k,
                    // with 0x30 ORed into the low flag bits. For example, merged flags 4 become
                    // 0x34.
                    ue5.k(item5, ue5.V(-520112910, new sb5(1, stateHolder, contentHolder), composer8), composer8, 0x30 | (intValue9 & 14));
                } else {
                    composer8.R();
                }
                return unit;
            }
            case 10: {
                PairingController pairingController = (PairingController) capturedFirst;
                wn5 pairingStateHolder = (qn3) capturedSecond;
                f04 item6 = (f04) p0;
                Composer composer9 = (Composer) p1;
                int intValue10 = (Integer) p2;
                item6.getClass();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer9.f(item6) ? 4 : 2;
                }
                if (composer9.O(intValue10 & 1, (intValue10 & 19) != 18)) {
                    Modifier columnModifier = h37.I(x27.i0(h37.G(mi5.c(modifier, 1.0f), item6), x27.X(composer9)), 24.0f, 24.0f);
                    d00 horizontal = ls4.E;
                    uh0 measure = sh0.a(ml.c, horizontal, composer9, 48);
                    int hashCode2 = Long.hashCode(composer9.T);
                    n34 l2 = composer9.l();
                    Modifier c4 = q40.F(composer9, columnModifier);
                    yl0.c.getClass();
                    bn0 buildNodeFactory = xl0.b;
                    composer9.a0();
                    if (composer9.S) {
                        composer9.k(buildNodeFactory);
                    } else {
                        composer9.k0();
                    }
                    mz5.g(xl0.f, composer9, measure);
                    mz5.g(xl0.e, composer9, l2);
                    mz5.g(xl0.g, composer9, Integer.valueOf(hashCode2));
                    mz5.f(composer9, xl0.h);
                    mz5.g(xl0.d, composer9, c4);
                    // The header and the fd3.m call sized 24 are emitted before the state branch,
                    // so they appear whatever the pairing state is.
                    ComposeUiHelpers.pairingHeader(0, composer9);
                    fd3.m(composer9, mi5.d(modifier, 24.0f));
                    // One branch per state, tested in this order: idle, code, loading, servers,
                    // connecting, connected, error. Singleton states are compared through di2.u
                    // against their INSTANCE, and states carrying data are matched with
                    // instanceof. Each branch places its content between X with its own key and
                    // p(false).
                    PairingState pairingState = (PairingState) pairingStateHolder.getValue();
                    if (di2.u(pairingState, PairingIdle.INSTANCE)) {
                        composer9.X(-383906963);
                        // The idle branch binds two controller methods, beginSignIn and devSignIn,
                        // as Kotlin function references. Each is rebuilt only when h reports the
                        // controller changed or the slot is empty. signingIn is read fresh on
                        // every pass.
                        boolean signingIn = pairingController.signingIn;
                        boolean changed = composer9.h(pairingController);
                        Object rememberedValue10 = composer9.L();
                        if (changed || rememberedValue10 == empty) {
                            rememberedValue10 = new oe4(0, pairingController, PairingController.class, "beginSignIn", "beginSignIn()V", 0, 0, 6);
                            composer9.h0(rememberedValue10);
                        }
                        Function0 onSignInClick = (Function0) (FunctionReferenceImpl) rememberedValue10;
                        boolean changed2 = composer9.h(pairingController);
                        Object rememberedValue11 = composer9.L();
                        if (changed2 || rememberedValue11 == empty) {
                            oe4 devSignIn = new oe4(0, pairingController, PairingController.class, "devSignIn", "devSignIn()V", 0, 0, 7);
                            composer9.h0(devSignIn);
                            rememberedValue11 = devSignIn;
                        }
                        ComposeUiHelpers.signInPrompt(signingIn, onSignInClick, (Function0) (FunctionReferenceImpl) rememberedValue11, composer9, 0);
                        composer9.p(false);
                    } else if (pairingState instanceof PairingCode) {
                        composer9.X(-383897470);
                        // The code carried by PairingCode is appended to the fixed prompt text.
                        ComposeUiHelpers.statusMessage("Approve SolvaRex in your browser, then come back. Code: " + ((PairingCode) pairingState).code, composer9, 0);
                        composer9.p(false);
                    } else if (di2.u(pairingState, PairingLoading.INSTANCE)) {
                        composer9.X(-383893286);
                        ComposeUiHelpers.statusMessage("Loading your Plex servers…", composer9, 6);
                        composer9.p(false);
                    } else if (pairingState instanceof PairingServers) {
                        composer9.X(-383889639);
                        List servers = ((PairingServers) pairingState).servers;
                        boolean changed = composer9.h(pairingController);
                        Object rememberedValue12 = composer9.L();
                        if (changed || rememberedValue12 == empty) {
                            // selectServer is bound as a one-argument reference, so serverList can
                            // call it with whichever entry of servers is chosen.
                            n selectServer = new n(1, pairingController, PairingController.class, "selectServer", "selectServer(Lcom/solvarex/app/network/plex/PlexDiscoveredServer;)V", 0, 0, 22);
                            composer9.h0(selectServer);
                            rememberedValue12 = selectServer;
                        }
                        ComposeUiHelpers.serverList(servers, (Function1) (FunctionReferenceImpl) rememberedValue12, composer9, 0);
                        composer9.p(false);
                    } else if (di2.u(pairingState, PairingConnecting.INSTANCE)) {
                        composer9.X(-383885877);
                        ComposeUiHelpers.statusMessage("Connecting…", composer9, 6);
                        composer9.p(false);
                    } else if (di2.u(pairingState, PairingConnected.INSTANCE)) {
                        composer9.X(-383883639);
                        ComposeUiHelpers.statusMessage("Connected", composer9, 6);
                        composer9.p(false);
                    } else if (pairingState instanceof PairingError) {
                        composer9.X(-383881394);
                        // errorMessage receives the message carried by PairingError and a retry
                        // reference bound to the same controller.
                        String message = ((PairingError) pairingState).message;
                        boolean changed = composer9.h(pairingController);
                        Object rememberedValue13 = composer9.L();
                        if (changed || rememberedValue13 == empty) {
                            oe4 retry = new oe4(0, pairingController, PairingController.class, "retry", "retry()V", 0, 0, 8);
                            composer9.h0(retry);
                            rememberedValue13 = retry;
                        }
                        ComposeUiHelpers.errorMessage(0, (Function0) (FunctionReferenceImpl) rememberedValue13, composer9, message);
                        composer9.p(false);
                    } else {
                        // A state that matches none of the branches calls nh0.a() and returns null
                        // before the p(true) below is reached.
                        composer9.X(-383908877);
                        composer9.p(false);
                        nh0.a();
                        return null;
                    }
                    composer9.p(true);
                } else {
                    composer9.R();
                }
                return unit;
            }
            case 11: {
                wn5 downloadsState = (wn5) capturedFirst;
                qn3 flag = (qn3) capturedSecond;
                f04 item7 = (f04) p0;
                Composer composer10 = (Composer) p1;
                int intValue11 = (Integer) p2;
                item7.getClass();
                if ((intValue11 & 6) == 0) {
                    intValue11 |= composer10.f(item7) ? 4 : 2;
                }
                if (composer10.O(intValue11 & 1, (intValue11 & 19) != 18)) {
                    // The downloads state is read through getValue on every pass, so
                    // downloadsSection always gets the current value.
                    ManageDownloadsState downloads = (ManageDownloadsState) downloadsState.getValue();
                    Object rememberedValue14 = composer10.L();
                    // ah has no change check. It is built only on an empty slot, so it keeps the
                    // flag from the first pass even if a different flag object arrives later.
                    if (rememberedValue14 == empty) {
                        rememberedValue14 = new ah(flag, 12);
                        composer10.h0(rememberedValue14);
                    }
                    // 384 is ORed with the item's low flag bits before reaching downloadsSection.
                    // For example, flags 4 give 388.
                    ComposeUiHelpers.downloadsSection(item7, downloads, (Function1) rememberedValue14, composer10, (intValue11 & 14) | 384);
                } else {
                    composer10.R();
                }
                return unit;
            }
            case 12: {
                ColorHolder colorHolder = (ColorHolder) capturedFirst;
                wn5 stateHolder = (wn5) capturedSecond;
                f04 item8 = (f04) p0;
                Composer composer11 = (Composer) p1;
                int intValue12 = (Integer) p2;
                item8.getClass();
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer11.f(item8) ? 4 : 2;
                }
                if (composer11.O(intValue12 & 1, (intValue12 & 19) != 18)) {
                    Modifier columnModifier = h37.I(x27.i0(h37.G(mi5.c(modifier, 1.0f), item8), x27.X(composer11)), 24.0f, 24.0f);
                    t7 alignment = new t7(8);
                    uh0 measure = sh0.a(new kl(16.0f, alignment), ls4.E, composer11, 6);
                    int hashCode3 = Long.hashCode(composer11.T);
                    n34 l3 = composer11.l();
                    Modifier c6 = q40.F(composer11, columnModifier);
                    yl0.c.getClass();
                    bn0 buildNodeFactory4 = xl0.b;
                    composer11.a0();
                    if (composer11.S) {
                        composer11.k(buildNodeFactory4);
                    } else {
                        composer11.k0();
                    }
                    mz5.g(xl0.f, composer11, measure);
                    mz5.g(xl0.e, composer11, l3);
                    mz5.g(xl0.g, composer11, Integer.valueOf(hashCode3));
                    mz5.f(composer11, xl0.h);
                    mz5.g(xl0.d, composer11, c6);
                    lo5 typographyLocal = h76.a;
                    TextStyle typographySource = ((Typography) composer11.j(typographyLocal)).bodyMedium;
                    lo5 colorSchemeLocal = kh0.a;
                    // Fixed explanatory text, styled with bodyMedium and colored with
                    // onSurfaceVariant from the current ColorScheme.
                    ky5.b("Enrich episodes with synced transcripts and show notes from the ad-block edge API. Optional — leave the token empty and the app works exactly as it does today. Your token is stored on-device only.", null, ((ColorScheme) composer11.j(colorSchemeLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, typographySource, composer11, 0, 0, 131066);
                    // The base URL field shows FormState.baseUrl and edits it through
                    // onBaseUrlChange bound to colorHolder. The token field below mirrors this
                    // with readToken and onTokenChange. Both references are rebuilt only when h
                    // reports colorHolder changed.
                    String baseUrl = ((FormState) stateHolder.getValue()).baseUrl;
                    boolean changed = composer11.h(colorHolder);
                    Object rememberedValue16 = composer11.L();
                    if (changed || rememberedValue16 == empty) {
                        rememberedValue16 = new n(1, colorHolder, ColorHolder.class, "onBaseUrlChange", "onBaseUrlChange(Ljava/lang/String;)V", 0, 0, 28);
                        composer11.h0(rememberedValue16);
                    }
                    FunctionReferenceImpl onValueChange = (FunctionReferenceImpl) rememberedValue16;
                    hn2 config2 = new hn2(5, 122);
                    Modifier d2 = kj3.W(mi5.c(modifier, 1.0f), "cf_base_url_field");
                    kj3.g(baseUrl, (Function1) onValueChange, d2, false, null, ActionRowKt.baseUrlLabel, null, config2, null, true, 0, 0, null, null, composer11, 1573248, 8224696);
                    String readToken = ((FormState) stateHolder.getValue()).readToken;
                    boolean changed2 = composer11.h(colorHolder);
                    Object rememberedValue17 = composer11.L();
                    if (changed2 || rememberedValue17 == empty) {
                        rememberedValue17 = new n(1, colorHolder, ColorHolder.class, "onTokenChange", "onTokenChange(Ljava/lang/String;)V", 0, 0, 29);
                        composer11.h0(rememberedValue17);
                    }
                    FunctionReferenceImpl onValueChange2 = (FunctionReferenceImpl) rememberedValue17;
                    hn2 config3 = new hn2(7, 122);
                    Modifier d3 = kj3.W(mi5.c(modifier, 1.0f), "cf_read_token_field");
                    kj3.g(readToken, (Function1) onValueChange2, d3, false, null, ActionRowKt.tokenLabel, null, config3, null, true, 0, 0, null, null, composer11, 1573248, 8224696);
                    boolean changed3 = composer11.h(colorHolder);
                    Object rememberedValue18 = composer11.L();
                    if (changed3 || rememberedValue18 == empty) {
                        rememberedValue18 = new oe4(0, colorHolder, ColorHolder.class, "testConnection", "testConnection()V", 0, 0, 16);
                        composer11.h0(rememberedValue18);
                    }
                    FunctionReferenceImpl onClick = (FunctionReferenceImpl) rememberedValue18;
                    // z7 is the negation of testing. For example, testing true passes false to
                    // bx.d. The button content comes from a z30 over stateHolder, so it reads the
                    // holder itself.
                    boolean z7 = !((FormState) stateHolder.getValue()).testing;
                    Modifier modifier2 = kj3.W(mi5.c(modifier, 1.0f), "cf_test_connection");
                    bx.d((Function0) onClick, modifier2, z7, null, null, null, null, ue5.V(-1860949736, new z30(10, stateHolder), composer11), composer11, 805306416, 504);
                    CfTestResult resultState = ((FormState) stateHolder.getValue()).result;
                    // A null result only emits an empty X and p(false) pair. A non-null result
                    // picks one of four messages by ordinal.
                    if (resultState != null) {
                        composer11.X(1563247578);
                        // Ordinals 0 to 3 map to the four fixed messages. Any other ordinal calls
                        // nh0.a() and returns null before the text is emitted.
                        int ordinal2 = resultState.ordinal();
                        String str12;
                        if (ordinal2 == 0) {
                            str12 = "Connected — token accepted.";
                        } else if (ordinal2 == 1) {
                            str12 = "Invalid token. Check the value and try again.";
                        } else if (ordinal2 == 2) {
                            str12 = "Couldn't reach the server. Check the base URL and your connection.";
                        } else if (ordinal2 == 3) {
                            str12 = "Use an https:// URL — a plain http address would send your token in cleartext.";
                        } else {
                            nh0.a();
                            return null;
                        }
                        TextStyle typography = ((Typography) composer11.j(typographyLocal)).bodyMedium;
                        // The ordinal is read a second time to choose the color. Ordinal 0 takes
                        // success from ColorKeys.localColors, and 1 to 3 take the scheme's error
                        // color. Both switches must list the same ordinals, or a new constant
                        // reaches nh0.a().
                        int ordinal3 = resultState.ordinal();
                        long j;
                        if (ordinal3 == 0) {
                            composer11.X(1733333556);
                            j = ((ColorSource) composer11.j(ColorKeys.localColors)).success;
                            composer11.p(false);
                        } else if (ordinal3 == 1 || ordinal3 == 2 || ordinal3 == 3) {
                            composer11.X(1733337841);
                            j = ((ColorScheme) composer11.j(colorSchemeLocal)).error;
                            composer11.p(false);
                        } else {
                            composer11.X(1733331678);
                            composer11.p(false);
                            nh0.a();
                            return null;
                        }
                        TextSpanHelper.placeholder();
                        ky5.b(str12, kj3.W(modifier, "cf_test_result"), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography, composer11, 48, 0, 131064);
                        composer11.p(false);
                    } else {
                        composer11.X(1563247577);
                        composer11.p(false);
                    }
                    composer11.p(true);
                } else {
                    composer11.R();
                }
                return unit;
            }
            case 13: {
                Spannable spannable = (Spannable) capturedFirst;
                cf paragraph = (cf) capturedSecond;
                mm5 it2 = (mm5) p0;
                int intValue13 = (Integer) p1;
                int intValue14 = (Integer) p2;
                // Missing font attributes are filled in before lookup: a null weight becomes
                // pv1.v, a null style becomes 0 and a null synthesis becomes 65535. All four then
                // go to b on fontCache.v.
                qu1 fontFamily = it2.f;
                pv1 weight = it2.c;
                pv1 fontWeight = weight == null ? pv1.v : weight;
                lv1 fontStyle = it2.d;
                int i2 = fontStyle != null ? fontStyle.a : 0;
                mv1 fontSynthesis = it2.e;
                int i3 = fontSynthesis != null ? fontSynthesis.a : 65535;
                df fontCache = (df) paragraph.s;
                d76 resolved = ((ru1) fontCache.v).b(fontFamily, fontWeight, i2, i3);
                Typeface typeface;
                // A result that is not a c76 is pushed onto fontCache.A as a new sk1 linked to the
                // previous head, and its u field is taken as the Typeface. A c76 supplies its r
                // field directly. Either field being null throws NullPointerException through
                // getClass.
                if (!(resolved instanceof c76)) {
                    sk1 previous = fontCache.A;
                    Object t = (fontCache.A = new sk1(resolved, previous)).u;
                    t.getClass();
                    typeface = (Typeface) t;
                } else {
                    Object r = ((c76) resolved).r;
                    r.getClass();
                    typeface = (Typeface) r;
                }
                // The span covers p1 up to p2. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
                // text inserted exactly at either edge is not covered by the span.
                spannable.setSpan(new tu1(1, typeface), intValue13, intValue14, 33);
                return unit;
            }
            default: {
                // The only body that returns neither Unit nor null: it yields a Modifier built on
                // the base modifier. It has no O check, so its work runs on every call; p2 is only
                // cast.
                ScopeHolder scopeHolder = (ScopeHolder) capturedFirst;
                ItemHolder itemHolder = (ItemHolder) capturedSecond;
                Modifier receiver = (Modifier) p0;
                Composer composer12 = (Composer) p1;
                ((Integer) p2).getClass();
                composer12.X(-102778667);
                // The uo0.r value and the xt0.I(null) holder are each created only when their slot
                // is empty, then reused. getOffsetPx comes from xt0.N on every call.
                Object rememberedValue4 = composer12.L();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = uo0.r(composer12);
                    composer12.h0(rememberedValue4);
                }
                ts0 coroutineScope = (ts0) rememberedValue4;
                Object rememberedValue8 = composer12.L();
                if (rememberedValue8 == empty) {
                    rememberedValue8 = xt0.I(null);
                    composer12.h0(rememberedValue8);
                }
                qn3 offsetPx$delegate = (qn3) rememberedValue8;
                qn3 getOffsetPx = xt0.N(scopeHolder, composer12);
                // rw5 closes over the offset holder and itemHolder and is rebuilt when f reports
                // itemHolder changed. uo0.a receives it together with itemHolder.
                boolean changed = composer12.f(itemHolder);
                Object rememberedValue19 = composer12.L();
                if (changed || rememberedValue19 == empty) {
                    rememberedValue19 = new rw5(offsetPx$delegate, itemHolder);
                    composer12.h0(rememberedValue19);
                }
                uo0.a(itemHolder, (Function1) rememberedValue19, composer12);
                // ex5 takes the scope, the offset holder, itemHolder and getOffsetPx, and is
                // rebuilt when any of the three checks returns true. It becomes the
                // PointerInputEventHandler handed to qs5.a.
                boolean changed2 = composer12.h(coroutineScope) | composer12.f(itemHolder) | composer12.f(getOffsetPx);
                Object rememberedValue20 = composer12.L();
                if (changed2 || rememberedValue20 == empty) {
                    rememberedValue20 = new ex5(coroutineScope, offsetPx$delegate, itemHolder, getOffsetPx);
                    composer12.h0(rememberedValue20);
                }
                Modifier subscription = qs5.a(modifier, itemHolder, (PointerInputEventHandler) rememberedValue20);
                composer12.p(false);
                // The Modifier from qs5.a is returned after p(false), matching the X call at the
                // top of this body.
                return subscription;
            }
        }
    }
}
