/*
 * Every checked call goes through verifyThread, which throws IllegalArgumentException when the
 * caller's looper isn't the wrapped player's. Listeners pass through u, which pairs each one with
 * a cw1 wrapper in an identity map, so o0 can unregister that same wrapper. Helper methods build
 * position and timing snapshots (o84, pa5, SessionPositionInfo) and read the timeline or metadata.
 * Several of them are gated on L0 command numbers 16, 17, 18 and 23, with fixed fallbacks. These
 * helpers read through the checked forwarders, so they too must run on the player's looper thread.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;


import com.google.common.base.Preconditions;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A {@link p84} which forwards calls to another {@link p84}, checking first that they are made on that
 * player's looper thread.
 */
public final class ForwardingPlayer implements p84 {
  /**
   * Maps each listener passed to u to the cw1 registered with the player for it. Identity keys
   * mean two equal but distinct listener objects get separate wrappers. u and o0 only touch it
   * while holding its monitor.
   */
  public final IdentityHashMap listeners = new IdentityHashMap<>();
  /**
   * The delegate; its looper, read through N0, identifies the only thread on which checked calls
   * pass.
   */
  public final p84 player;

  public ForwardingPlayer(p84 player) {
    this.player = player;
  }

  /**
   * Like most overrides below, this checks the caller's thread first and then forwards unchanged;
   * nothing reaches the delegate when the check throws.
   */
  @Override
  public final void A() {
    verifyThread();
    player.A();
  }

  @Override
  public final boolean A0() {
    verifyThread();
    return player.A0();
  }

  @Override
  public final xn B() {
    verifyThread();
    return player.B();
  }

  @Override
  public final x26 B0() {
    verifyThread();
    return player.B0();
  }

  @Override
  public final void C(int trackType, boolean isEnabled) {
    verifyThread();
    player.C(trackType, isEnabled);
  }

  @Override
  public final long C0() {
    verifyThread();
    return player.C0();
  }

  @Override
  public final n61 D() {
    verifyThread();
    return player.D();
  }

  @Override
  public final void D0(int value) {
    verifyThread();
    player.D0(value);
  }

  @Override
  public final void E() {
    verifyThread();
    player.E();
  }

  @Override
  public final void E0() {
    verifyThread();
    player.E0();
  }

  /**
   * The indices go to the wrapped player as given; no range check happens here.
   */
  @Override
  public final void F(int fromIndex, int toIndex) {
    verifyThread();
    player.F(fromIndex, toIndex);
  }

  @Override
  public final void F0() {
    verifyThread();
    player.F0();
  }

  @Override
  public final void G(int mediaItemIndex) {
    verifyThread();
    player.G(mediaItemIndex);
  }

  @Override
  public final void G0() {
    verifyThread();
    player.G0();
  }

  @Override
  public final int H() {
    verifyThread();
    return player.H();
  }

  @Override
  public final rb3 H0() {
    verifyThread();
    return player.H0();
  }

  @Override
  public final void I() {
    verifyThread();
    player.I();
  }

  @Override
  public final void I0(List mediaItems) {
    verifyThread();
    player.I0(mediaItems);
  }

  @Override
  public final void J(int fromIndex, int toIndex, List mediaItems) {
    verifyThread();
    player.J(fromIndex, toIndex, mediaItems);
  }

  @Override
  public final long J0() {
    verifyThread();
    return player.J0();
  }

  @Override
  public final void K(x26 parameters) {
    verifyThread();
    player.K(parameters);
  }

  @Override
  public final long K0() {
    verifyThread();
    return player.K0();
  }

  @Override
  public final void L(int value) {
    verifyThread();
    player.L(value);
  }

  /**
   * The command query used by the helper methods is itself thread-checked, so even availability
   * checks must run on the player's thread.
   */
  @Override
  public final boolean L0(int command) {
    verifyThread();
    return player.L0(command);
  }

  @Override
  public final void M(long positionMs) {
    verifyThread();
    player.M(positionMs);
  }

  @Override
  public final boolean M0() {
    verifyThread();
    return player.M0();
  }

  @Override
  public final void N(int fromIndex, int toIndex) {
    verifyThread();
    player.N(fromIndex, toIndex);
  }

  /**
   * Returns the delegate's looper without a thread check, so any thread can ask which looper the
   * other calls require.
   */
  @Override
  public final Looper N0() {
    return player.N0();
  }

  @Override
  public final void O(SurfaceHolder surfaceHolder) {
    verifyThread();
    player.O(surfaceHolder);
  }

  @Override
  public final boolean O0() {
    verifyThread();
    return player.O0();
  }

  @Override
  public final void P(float volume) {
    verifyThread();
    player.P(volume);
  }

  public final o84 buildPositionInfo() {
    // Command 16 gates the current item and position reads, and command 17 gates the
    // timeline-based indices. Without them, fixed fallbacks are used.
    boolean canReadPosition = L0(16);
    boolean canReadTimeline = L0(17);
    int itemIndex;
    if (canReadTimeline) {
      itemIndex = l0();
    } else {
      itemIndex = 0;
    }
    // A negative item index reported by the player fails with IllegalArgumentException.
    Preconditions.checkArgument(itemIndex >= 0);
    int periodIndex;
    if (canReadTimeline) {
      periodIndex = w();
    } else {
      periodIndex = 0;
    }
    Preconditions.checkArgument(periodIndex >= 0);
    // The timeline is validated only when p() returns false: the item index must be below o(), and
    // the window fetched for that index bounds the period index.
    if (canReadTimeline) {
      d16 timeline = u0();
      if (!timeline.p()) {
        Preconditions.checkArgument(itemIndex < timeline.o());
        c16 timelineWindow = timeline.m(itemIndex, new c16(), 0L);
        // the period index has to lie within the range of the current item
        Preconditions.checkArgument(periodIndex == pb6.h(periodIndex, timelineWindow.l, timelineWindow.m));
      }
    }
    // Example: without command 16, the item is null, both long positions are 0 and the last two
    // ints are -1. Without command 17, the item and period indices are both 0.
    return new o84(null, itemIndex, canReadPosition ? a() : null, null, periodIndex,
        canReadPosition ? J0() : 0L, canReadPosition ? X() : 0L,
        canReadPosition ? k0() : -1, canReadPosition ? H() : -1);
  }

  @Override
  public final void Q() {
    verifyThread();
    player.Q();
  }

  public final pa5 buildTimedPositionInfo() {
    boolean canReadPosition = L0(16);
    Object defaultInfo = pa5.k;
    // Reuses the command-gated position info, so the same fallbacks apply inside it.
    o84 positionInfo = buildPositionInfo();
    // j() is consulted only when command 16 is available; otherwise the flag is false.
    boolean active = canReadPosition && j();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Fallbacks without command 16: the duration and both time fields (k, v) get
    // -9223372036854775807, and the remaining position fields get 0.
    long duration = canReadPosition ? getDuration() : -9223372036854775807L;
    long position = canReadPosition ? a0() : 0L;
    int percentage = canReadPosition ? s() : 0;
    long secondPosition = canReadPosition ? l() : 0L;
    long firstTime = canReadPosition ? k() : -9223372036854775807L;
    long secondTime = canReadPosition ? v() : -9223372036854775807L;
    long thirdPosition = canReadPosition ? C0() : 0L;
    return new pa5(positionInfo, active, elapsedRealtime, duration, position, percentage, secondPosition,
        firstTime, secondTime, thirdPosition);
  }

  /**
   * The list, start index and start position are handed over as given, with no validation here.
   */
  @Override
  public final void R(List mediaItems, int startIndex, long startPositionMs) {
    verifyThread();
    player.R(mediaItems, startIndex, startPositionMs);
  }

  /**
   * Gated on command 16; it returns null otherwise, which getTimelineIfAvailable treats as no
   * current item.
   */
  public final za3 getCurrentItemIfAvailable() {
    if (L0(16)) {
      return a();
    }
    return null;
  }

  @Override
  public final x64 S() {
    verifyThread();
    return player.S();
  }

  /**
   * There are three tiers: the full timeline under command 17; otherwise an ob4 built over this
   * wrapper when a current item can be read; otherwise the constant d16.a.
   */
  public final d16 getTimelineIfAvailable() {
    if (L0(17)) {
      return u0();
    }
    if (getCurrentItemIfAvailable() != null) {
      return new ob4(this);
    }
    return d16.a;
  }

  @Override
  public final void T(boolean shuffleModeEnabled) {
    verifyThread();
    player.T(shuffleModeEnabled);
  }

  /**
   * Returns H0() under command 18, otherwise the constant rb3.L.
   */
  public final rb3 getMetadataIfAvailable() {
    if (L0(18)) {
      return H0();
    }
    return rb3.L;
  }

  @Override
  public final void U(int value) {
    verifyThread();
    player.U(value);
  }

  /**
   * v0() is not called when command 23 is missing, and the result is then false.
   */
  public final boolean isFlagSetIfAvailable() {
    return L0(23) && v0();
  }

  @Override
  public final long V() {
    verifyThread();
    return player.V();
  }

  /**
   * A thread without a looper gets null from Looper.myLooper() and fails unless N0 also returns
   * null.
   */
  public final void verifyThread() {
    Preconditions.checkArgument(Looper.myLooper() == player.N0());
  }

  @Override
  public final boolean W() {
    verifyThread();
    return player.W();
  }

  @Override
  public final long X() {
    verifyThread();
    return player.X();
  }

  @Override
  public final void Y(int index, List mediaItems) {
    verifyThread();
    player.Y(index, mediaItems);
  }

  @Override
  public final void Z() {
    verifyThread();
    player.Z();
  }

  @Override
  public final za3 a() {
    verifyThread();
    return player.a();
  }

  @Override
  public final long a0() {
    verifyThread();
    return player.a0();
  }

  @Override
  public final void b() {
    verifyThread();
    player.b();
  }

  @Override
  public final void b0() {
    verifyThread();
    player.b0();
  }

  @Override
  public final void c(e74 playbackParameters) {
    verifyThread();
    player.c(playbackParameters);
  }

  @Override
  public final void c0(int value) {
    verifyThread();
    player.c0(value);
  }

  @Override
  public final void d(float value) {
    verifyThread();
    player.d(value);
  }

  @Override
  public final e36 d0() {
    verifyThread();
    return player.d0();
  }

  @Override
  public final boolean e() {
    verifyThread();
    return player.e();
  }

  @Override
  public final rb3 e0() {
    verifyThread();
    return player.e0();
  }

  @Override
  public final int f() {
    verifyThread();
    return player.f();
  }

  @Override
  public final boolean f0() {
    verifyThread();
    return player.f0();
  }

  @Override
  public final int g() {
    verifyThread();
    return player.g();
  }

  @Override
  public final uv0 g0() {
    verifyThread();
    return player.g0();
  }

  @Override
  public final long getDuration() {
    verifyThread();
    return player.getDuration();
  }

  @Override
  public final e74 h() {
    verifyThread();
    return player.h();
  }

  @Override
  public final void h0(xn audioAttributes, boolean handleAudioFocus) {
    player.h0(audioAttributes, handleAudioFocus);
  }

  @Override
  public final int i() {
    verifyThread();
    return player.i();
  }

  @Override
  public final void i0(rb3 metadata) {
    verifyThread();
    player.i0(metadata);
  }

  @Override
  public final boolean j() {
    verifyThread();
    return player.j();
  }

  @Override
  public final void j0() {
    verifyThread();
    player.j0();
  }

  @Override
  public final long k() {
    verifyThread();
    return player.k();
  }

  @Override
  public final int k0() {
    verifyThread();
    return player.k0();
  }

  @Override
  public final long l() {
    verifyThread();
    return player.l();
  }

  @Override
  public final int l0() {
    verifyThread();
    return player.l0();
  }

  /**
   * The index and position are forwarded as given.
   */
  @Override
  public final void m(int mediaItemIndex, long positionMs) {
    verifyThread();
    player.m(mediaItemIndex, positionMs);
  }

  @Override
  public final void m0(int value) {
    verifyThread();
    player.m0(value);
  }

  @Override
  public final l84 n() {
    verifyThread();
    return player.n();
  }

  @Override
  public final void n0(boolean value) {
    verifyThread();
    player.n0(value);
  }

  @Override
  public final void o(za3 mediaItem, long startPositionMs) {
    verifyThread();
    player.o(mediaItem, startPositionMs);
  }

  /**
   * Removes the stored wrapper and unregisters it; a listener never passed to u is forwarded as
   * itself. Because the entry is removed first, a second o0 for the same listener forwards the raw
   * object.
   */
  @Override
  public final void o0(n84 listener) {
    verifyThread();
    synchronized (listeners) {
      n84 wrappedListener = (n84) listeners.remove(listener);
      player.o0(wrappedListener != null ? wrappedListener : listener);
      return;
    }
  }

  @Override
  public final boolean p() {
    verifyThread();
    return player.p();
  }

  @Override
  public final void p0(za3 mediaItem) {
    verifyThread();
    player.p0(mediaItem);
  }

  @Override
  public final void q() {
    verifyThread();
    player.q();
  }

  @Override
  public final void q0(int fromIndex, int toIndex) {
    verifyThread();
    player.q0(fromIndex, toIndex);
  }

  @Override
  public final void r(boolean playWhenReady) {
    verifyThread();
    player.r(playWhenReady);
  }

  @Override
  public final void r0(int fromIndex, int toIndex, int newFromIndex) {
    verifyThread();
    player.r0(fromIndex, toIndex, newFromIndex);
  }

  @Override
  public final int s() {
    verifyThread();
    return player.s();
  }

  @Override
  public final int s0() {
    verifyThread();
    return player.s0();
  }

  @Override
  public final void stop() {
    verifyThread();
    player.stop();
  }

  @Override
  public final long t() {
    verifyThread();
    return player.t();
  }

  @Override
  public final void t0(List mediaItems) {
    verifyThread();
    player.t0(mediaItems);
  }

  /**
   * The map is written only after player.u returns, so if registration throws, no wrapper is
   * remembered for the listener.
   */
  @Override
  public final void u(n84 listener) {
    verifyThread();
    synchronized (listeners) {
      // each listener is registered with the wrapped player through one reused wrapper
      cw1 wrappedListener = (cw1) listeners.get(listener);
      if (wrappedListener == null) {
        wrappedListener = new cw1(this, listener);
      }
      player.u(wrappedListener);
      listeners.put(listener, wrappedListener);
    }
  }

  @Override
  public final d16 u0() {
    verifyThread();
    return player.u0();
  }

  @Override
  public final long v() {
    verifyThread();
    return player.v();
  }

  @Override
  public final boolean v0() {
    verifyThread();
    return player.v0();
  }

  @Override
  public final int w() {
    verifyThread();
    return player.w();
  }

  @Override
  public final void w0(int index, za3 mediaItem) {
    verifyThread();
    player.w0(index, mediaItem);
  }

  @Override
  public final ud6 x() {
    verifyThread();
    return player.x();
  }

  @Override
  public final void x0() {
    verifyThread();
    player.x0();
  }

  @Override
  public final void y() {
    verifyThread();
    player.y();
  }

  @Override
  public final void y0(za3 mediaItem) {
    verifyThread();
    player.y0(mediaItem);
  }

  @Override
  public final float z() {
    verifyThread();
    return player.z();
  }

  @Override
  public final void z0() {
    verifyThread();
    player.z0();
  }

  @Override
  public final int getRepeatMode() {
    verifyThread();
    return player.getRepeatMode();
  }

  @Override
  public final boolean getShuffleModeEnabled() {
    verifyThread();
    return player.getShuffleModeEnabled();
  }

  @Override
  public final int getDeviceVolume() {
    verifyThread();
    return player.getDeviceVolume();
  }

  @Override
  public final boolean getPlayWhenReady() {
    verifyThread();
    return player.getPlayWhenReady();
  }

  @Override
  public final int getPlaybackSuppressionReason() {
    verifyThread();
    return player.getPlaybackSuppressionReason();
  }

  @Override
  public final int getPlaybackState() {
    verifyThread();
    return player.getPlaybackState();
  }

  @Override
  public final boolean isPlaying() {
    verifyThread();
    return player.isPlaying();
  }

  @Override
  public final boolean isLoading() {
    verifyThread();
    return player.isLoading();
  }

  @Override
  public final long getSeekBackIncrement() {
    verifyThread();
    return player.getSeekBackIncrement();
  }

  @Override
  public final long getSeekForwardIncrement() {
    verifyThread();
    return player.getSeekForwardIncrement();
  }

  @Override
  public final long getMaxSeekToPreviousPosition() {
    verifyThread();
    return player.getMaxSeekToPreviousPosition();
  }

  // SessionTask case 7 builds the session's PlayerInfo from these (Media3's PlayerWrapper names).

  /** The player's error (PlayerInfo's first field), null when none. */
  public final x64 getSessionId() {
    return S();
  }

  /**
   * Carries the same fields as buildTimedPositionInfo but reads them directly, with no command-16
   * fallbacks; each read still checks the thread.
   */
  public final SessionPositionInfo getPlaybackStateSnapshot() {
    return new SessionPositionInfo(getPositionInfo(), j(), SystemClock.elapsedRealtime(), getDuration(), a0(), s(), l(), k(), v(), C0());
  }

  /**
   * The ungated counterpart of buildPositionInfo: it makes no command checks and does no index
   * validation.
   */
  public final o84 getPositionInfo() {
    return new o84(null, l0(), a(), null, w(), J0(), X(), k0(), H());
  }

  public final e74 getPlaybackParameters() {
    return h();
  }

  public final ud6 getVideoSize() {
    return x();
  }

  /** The timeline, empty when the player does not offer it (command 17). */
  public final d16 getTimelineOrEmpty() {
    // Unlike getTimelineIfAvailable, there is no ob4 fallback when only the current item is
    // readable.
    return L0(17) ? u0() : d16.a;
  }

  /**
   * A thin alias of L0, so it carries the same thread check.
   */
  public final boolean isCommandAvailable(int command) {
    return L0(command);
  }

  /**
   * Reads e0() with no command gate.
   */
  public final rb3 getPlaylistMetadata() {
    return e0();
  }

  public final float getVolume() {
    return z();
  }

  public final xn getAudioAttributes() {
    return B();
  }

  public final n61 getCurrentCues() {
    return D();
  }

  public final uv0 getDeviceInfo() {
    return g0();
  }

  /**
   * Calls v0() ungated; isFlagSetIfAvailable is the variant gated on command 23.
   */
  public final boolean isDeviceMuted() {
    return v0();
  }

  /** The current item's metadata, empty when the player does not offer it (command 18). */
  public final rb3 getPlaylistMetadataOrDefault() {
    // Same result as getMetadataIfAvailable.
    return L0(18) ? H0() : rb3.L;
  }

  public final e36 getCurrentTracks() {
    return d0();
  }

  public final x26 getTrackSelectionParameters() {
    return B0();
  }

  public final l84 getAvailableCommands() {
    return n();
  }

  /**
   * Goes through u, so the listener is wrapped and tracked for later removal through o0.
   */
  public final void addListener(n84 listener) {
    u(listener);
  }
}
