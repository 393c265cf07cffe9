/*
 * Implements one Function1 for many view-model actions: kind, fixed at construction, picks a
 * switch branch that casts the bound receiver s and the argument to that branch's types. Most
 * branches write the value into a state flow or start a task in the receiver's coroutine scope;
 * several rebuild a zn5 value in a loop that retries until i accepts; kind 15 instead builds and
 * returns a new sv3. Every kind above 28, and any negative one, falls to the default branch, so
 * each kind needs a receiver and argument of the types its branch casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import android.util.Log;

import java.util.Iterator;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class ViewModelActionLambda extends BoundFunctionReference implements Function1 {
    public final int kind;

    /**
     * kind is fixed here and alone chooses which branch invoke runs.
     */
    public ViewModelActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                boolean pressed = (Boolean) p0;
                u node = (u) this.s;
                qm3 keyInteractions = node.V;
                // True only calls node.a1. False launches an s coroutine for each entry of V and
                // for the pending X when node.H is non-null, then always clears V and X and calls
                // b1.
                if (pressed) {
                    node.a1();
                } else {
                    if (node.H != null) {
                        // Walks the occupied slots of the scatter map's metadata groups
                        Object[] values = keyInteractions.c;
                        long[] metadata = keyInteractions.a;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // The right-hand constant is 0x8080808080808080L as a signed long;
                                // the group is scanned only when at least one of its eight control
                                // bytes does not match the empty-or-deleted pattern.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group has 8 slots except the last, which is scanned as
                                    // 7: with lastIndex 1, group 0 gives 8 - 0 and group 1 gives 8
                                    // - 1, because ~(group - lastIndex) >>> 31 is 1 only when
                                    // group equals lastIndex.
                                    int count = 8 - (~(group - lastIndex) >>> 31);
                                    for (int index = 0; index < count; index++) {
                                        // A control byte below 128 marks a full slot, whose value
                                        // sits at group * 8 + index, e.g. group 2, index 3 reads
                                        // values[19].
                                        if ((0xffL & slots) < 128L) {
                                            nm4 interaction = (nm4) values[(group << 3) + index];
                                            ue5.O(node.D0(), null, null, new s(node, interaction, null, 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    // Fewer than 8 slots means the last group was just read, so
                                    // the walk stops.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                        nm4 press = node.X;
                        if (press != null) {
                            // The pending press gets the same launch with the final s argument 1
                            // instead of 0.
                            ue5.O(node.D0(), null, null, new s(node, press, null, 1), 3);
                        }
                    }
                    // Clearing happens after the launches, which already hold their own references
                    // to each interaction.
                    keyInteractions.a();
                    node.X = null;
                    node.b1();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Returns whatever a70.f gives for the continuation, unchanged.
                return ((a70) this.s).f((Continuation) p0);
            case 2:
                ((PodcastDownloadViewModel) this.s).playbackStatus.n(null, (ja4) p0);
                return Unit.INSTANCE;
            case 3: {
                int id = ((Number) p0).intValue();
                zn5 queueState = ((PodcastDownloadViewModel) this.s).queueState;
                Object current;
                Set set;
                // Toggles id: the new set comes from mb5.b0 when id is present and mb5.e0 when
                // absent, recomputed from a fresh getValue whenever i returns false.
                do {
                    current = queueState.getValue();
                    set = (Set) current;
                } while (!queueState.i(current,
                        set.contains(Integer.valueOf(id)) ? mb5.b0(set, Integer.valueOf(id))
                        : mb5.e0(set, Integer.valueOf(id))));
                return Unit.INSTANCE;
            }
            case 4: {
                // Kinds 4 and 6 do the same thing: the number is read as a long and passed to
                // repository.seekTo.
                long position = ((Number) p0).longValue();
                ((PodcastDownloadViewModel) this.s).repository.seekTo(position);
                return Unit.INSTANCE;
            }
            case 5:
                ((PodcastDownloadViewModel) this.s).loadingState.n(null, (Boolean) p0);
                return Unit.INSTANCE;
            case 6: {
                long position = ((Number) p0).longValue();
                ((PodcastDownloadViewModel) this.s).repository.seekTo(position);
                return Unit.INSTANCE;
            }
            case 7: {
                long millis = ((Number) p0).longValue();
                PlaybackController repository = ((PodcastDownloadViewModel) this.s).repository;
                // Zero or negative millis leave the job and state untouched.
                if (millis > 0L) {
                    tj2 positionJob = repository.positionJob;
                    if (positionJob != null) {
                        // Any earlier position job gets n(null) before a new one is launched, so
                        // positionJob ends up holding only the newest.
                        positionJob.n(null);
                    }
                    zn5 state = repository.state;
                    Object current;
                    // Retries the copy through ProgressState.a, carrying ri5(millis), until i
                    // accepts it against the value just read.
                    while (!state.i(current = state.getValue(),
                            ProgressState.a((ProgressState) current, null, 0, false, false, 0L, 0L, 0.0F, false, false,
                            new ri5(millis), null, 1535))) {}
                    repository.positionJob = ue5.O(repository.scope, null, null, new n64(repository, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) p0;
                PodcastDownloadViewModel viewModel = (PodcastDownloadViewModel) this.s;
                // Kinds 8 and 9 differ only in the final bb4 argument, 0 or 1; with no current
                // item or a null id nothing is sent to g.
                q84 item = ((ProgressState) viewModel.repository.u.r.getValue()).b();
                if (item != null) {
                    String itemId = item.a;
                    if (itemId != null) {
                        viewModel.g(new bb4(viewModel, text, itemId, null, 0));
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) p0;
                PodcastDownloadViewModel viewModel = (PodcastDownloadViewModel) this.s;
                q84 item = ((ProgressState) viewModel.repository.u.r.getValue()).b();
                if (item != null) {
                    String itemId = item.a;
                    if (itemId != null) {
                        viewModel.g(new bb4(viewModel, text, itemId, null, 1));
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                String text = (String) p0;
                y94 handler = (y94) this.s;
                // handler.b.a() runs before the text reaches handler.d.c.
                handler.b.a();
                handler.d.c(text);
                return Unit.INSTANCE;
            }
            case 11: {
                ui2 dispatch = (ui2) this.s;
                ReentrantLock lock = dispatch.d;
                lock.lock();
                Iterable observers;
                try {
                    // The values are copied while the lock is held, so the iteration below runs
                    // after unlocking.
                    observers = rg0.L0((Iterable) dispatch.c.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = observers.iterator();
                if (iterator.hasNext()) {
                    ((bv3) iterator.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 12:
                ((nj2) this.s).s((Throwable) p0);
                return Unit.INSTANCE;
            case 13: {
                boolean enabled = (Boolean) p0;
                LibraryViewModel viewModel = (LibraryViewModel) this.s;
                viewModel.setShowUnplayedCount(enabled);
                return Unit.INSTANCE;
            }
            case 14: {
                String text = (String) p0;
                ((LibraryViewModel) this.s).query.setValue(text);
                return Unit.INSTANCE;
            }
            case 15: {
                w82 timeout = (w82) p0;
                tv3 config = ((xv3) this.s).v;
                // Most fields shift by one letter when copied from these defaults, e.g. builder.b
                // takes defaults.C and builder.B takes defaults.A.
                sv3 defaults = (sv3) xv3.A.getValue();
                rv3 builder = new rv3();
                builder.a = defaults.a;
                builder.b = defaults.C;
                wg0.d0(builder.c, defaults.b);
                wg0.d0(builder.d, defaults.c);
                builder.e = defaults.d;
                builder.f = defaults.e;
                builder.g = defaults.f;
                builder.h = defaults.g;
                builder.i = defaults.h;
                builder.j = defaults.i;
                builder.k = defaults.j;
                builder.l = defaults.k;
                builder.m = defaults.l;
                builder.n = defaults.m;
                builder.o = defaults.n;
                builder.p = defaults.o;
                builder.q = defaults.p;
                builder.r = defaults.q;
                builder.s = defaults.r;
                builder.t = defaults.s;
                builder.u = defaults.t;
                builder.v = defaults.u;
                builder.w = defaults.v;
                builder.x = defaults.w;
                builder.y = defaults.x;
                builder.z = defaults.y;
                builder.A = defaults.z;
                builder.B = defaults.A;
                builder.C = defaults.B;
                // The a value copied from defaults above is replaced here by a new g80(11).
                builder.a = new g80(11);
                // The builder is handed to config.a.c before the timeout overrides below are
                // written into it.
                config.a.c(builder);
                // A null timeout, or a null b or c inside it, leaves the matching durations at
                // their defaults.
                if (timeout != null) {
                    Number first = timeout.b;
                    TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                    if (first != null) {
                        long millis = first.longValue();
                        e23 ignored = y82.a;
                        // Long.MAX_VALUE means no timeout, which is 0 for the builder
                        long value = millis == Long.MAX_VALUE ? 0L : millis;
                        // The first number sets only w.
                        builder.w = ql6.b(value, milliseconds);
                    }
                    Number second = timeout.c;
                    if (second != null) {
                        long millis = second.longValue();
                        e23 ignored = y82.a;
                        long value = millis == Long.MAX_VALUE ? 0L : millis;
                        // The second number sets both x and y: 5000 gives 5000 ms for each, while
                        // Long.MAX_VALUE gives 0 for each.
                        builder.x = ql6.b(value, milliseconds);
                        builder.y = ql6.b(millis != Long.MAX_VALUE ? millis : 0L, milliseconds);
                    }
                }
                return new sv3(builder);
            }
            case 16: {
                String text = (String) p0;
                ((PlaylistDetailsViewModel) this.s).getSearchQuery().setValue(text);
                return Unit.INSTANCE;
            }
            case 17: {
                PlaylistEntry entry = (PlaylistEntry) p0;
                PlaylistDetailsViewModel viewModel = (PlaylistDetailsViewModel) this.s;
                String entryId = entry.playlistItemId;
                // A null playlistItemId launches nothing.
                if (entryId != null) {
                    ue5.O(ke6.a(viewModel), null, null, new cs1(viewModel, entryId, null, 23), 3);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                String text = (String) p0;
                PlaylistsViewModel viewModel = (PlaylistsViewModel) this.s;
                zn5 state = viewModel.d;
                String trimmed = op5.V0(text).toString();
                // Nothing happens when op5.V0 yields an empty string or when di2.u(current,
                // loading) is true; otherwise the state is set to loading before es3 is launched
                // with that string.
                if (trimmed.length() != 0) {
                    Object current = state.getValue();
                    yu0 loading = yu0.a;
                    if (!di2.u(current, loading)) {
                        state.n(null, loading);
                        ue5.O(ke6.a(viewModel), null, null, new es3(viewModel, trimmed, null, 6), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                String text = (String) p0;
                ((PodDetailsViewModel) this.s).query.setValue(text);
                return Unit.INSTANCE;
            }
            case 20: {
                EpisodeCatalog filter = (EpisodeCatalog) p0;
                PodDetailsViewModel viewModel = (PodDetailsViewModel) this.s;
                // The filter is compared by reference, so the same filter neither rewrites the
                // flow nor logs; the log line appears only when xt0.q is true.
                if (viewModel.filter.getValue() != filter) {
                    MutableStateFlow selectedFilter = viewModel.filter;
                    selectedFilter.setValue(filter);
                    if (xt0.q) {
                        Log.d("SolvaRex/details/vm", "filter=" + filter);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                boolean enabled = (Boolean) p0;
                vb5 viewModel = (vb5) this.s;
                // The boolean is only handed to the launched lx2 task; nothing changes
                // synchronously here.
                ue5.O(ke6.a(viewModel), null, null, new lx2(viewModel, enabled, null, 3), 3);
                return Unit.INSTANCE;
            }
            case 22: {
                qf4 selection = (qf4) p0;
                ac5 viewModel = (ac5) this.s;
                xe4 current = viewModel.i;
                // Without a current viewModel.i the selection is dropped and no task starts.
                if (current != null) {
                    ue5.O(ke6.a(viewModel), null, null, new es3(viewModel, current, selection, null, 16), 3);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                boolean enabled = (Boolean) p0;
                RefreshContext viewModel = (RefreshContext) this.s;
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SettingsCoroutine(viewModel, enabled, null, 4), 3);
                return Unit.INSTANCE;
            }
            case 24: {
                String text = (String) p0;
                rd5 viewModel = (rd5) this.s;
                zn5 flag = viewModel.j;
                // The flag is set to FALSE before the task is launched, so it reads FALSE from the
                // moment this call returns.
                flag.n(null, Boolean.FALSE);
                ue5.O(ke6.a(viewModel), null, null, new SettingsTextTask(viewModel, text, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 25: {
                boolean enabled = (Boolean) p0;
                de5 viewModel = (de5) this.s;
                // Kinds 25, 26 and 27 launch the same yd5 task with the flag, differing only in
                // the final argument 0, 1 or 2.
                ue5.O(ke6.a(viewModel), null, null, new yd5(viewModel, enabled, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 26: {
                boolean enabled = (Boolean) p0;
                de5 viewModel = (de5) this.s;
                ue5.O(ke6.a(viewModel), null, null, new yd5(viewModel, enabled, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 27: {
                boolean enabled = (Boolean) p0;
                de5 viewModel = (de5) this.s;
                ue5.O(ke6.a(viewModel), null, null, new yd5(viewModel, enabled, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 28: {
                String text = (String) p0;
                je5 viewModel = (je5) this.s;
                zn5 state = viewModel.d;
                Object current;
                // Puts text in he5.a's first string slot with mask 14, retrying until i accepts,
                // then launches ie5 variant 1; the default branch uses the second slot, mask 13
                // and variant 2.
                while (!state.i(current = state.getValue(), he5.a((he5) current, text, null, false, null, 14))) {}
                ue5.O(ke6.a(viewModel), null, null, new ie5(viewModel, text, null, 1), 3);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) p0;
                je5 viewModel = (je5) this.s;
                zn5 state = viewModel.d;
                Object current;
                while (!state.i(current = state.getValue(), he5.a((he5) current, null, text, false, null, 13))) {}
                ue5.O(ke6.a(viewModel), null, null, new ie5(viewModel, text, null, 2), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
