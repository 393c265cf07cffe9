// Stand-in for Media3's Player interface (Media3 is not served), under the short member names the
// app's ForwardingPlayer overrides; the comments give the Player method where ForwardingPlayer's
// own use shows it. Readers check L0(command) first: 16 position, 17 timeline, 18 metadata,
// 21 audio attributes, 22 volume, 23 device volume.
package unnamed;

import android.os.Looper;
import android.view.SurfaceHolder;

import java.util.List;

public interface p84 {
    void A();
    boolean A0();
    xn B(); // getAudioAttributes
    x26 B0(); // getTrackSelectionParameters
    void C(int trackType, boolean isEnabled);
    long C0(); // getContentBufferedPosition
    n61 D(); // getCurrentCues
    void D0(int value);
    void E();
    void E0();
    void F(int fromIndex, int toIndex);
    void F0();
    void G(int mediaItemIndex); // seekToDefaultPosition
    void G0();
    int H(); // getCurrentAdIndexInAdGroup
    rb3 H0(); // getMediaMetadata
    void I();
    void I0(List mediaItems); // addMediaItems
    void J(int fromIndex, int toIndex, List mediaItems); // replaceMediaItems
    long J0(); // getCurrentPosition
    void K(x26 parameters); // setTrackSelectionParameters
    long K0();
    void L(int value);
    boolean L0(int command); // isCommandAvailable
    void M(long positionMs); // seekTo
    boolean M0();
    void N(int fromIndex, int toIndex); // moveMediaItem
    Looper N0(); // getApplicationLooper
    void O(SurfaceHolder surfaceHolder); // clearVideoSurfaceHolder
    boolean O0();
    void P(float volume); // setVolume
    void Q();
    void R(List mediaItems, int startIndex, long startPositionMs); // setMediaItems
    x64 S(); // getPlayerError
    void T(boolean shuffleModeEnabled); // setShuffleModeEnabled
    void U(int value);
    long V();
    boolean W();
    long X(); // getContentPosition
    void Y(int index, List mediaItems); // addMediaItems
    void Z();
    za3 a(); // getCurrentMediaItem
    long a0(); // getBufferedPosition
    void b();
    void b0();
    void c(e74 playbackParameters); // setPlaybackParameters
    void c0(int value);
    void d(float value); // setPlaybackSpeed
    e36 d0(); // getCurrentTracks
    boolean e();
    rb3 e0(); // getPlaylistMetadata
    int f();
    boolean f0();
    int g();
    uv0 g0(); // getDeviceInfo
    long getDuration();
    e74 h(); // getPlaybackParameters
    void h0(xn audioAttributes, boolean handleAudioFocus); // setAudioAttributes
    int i();
    void i0(rb3 metadata); // setPlaylistMetadata
    boolean j(); // isPlayingAd
    void j0();
    long k(); // getCurrentLiveOffset
    int k0(); // getCurrentAdGroupIndex
    long l(); // getTotalBufferedDuration
    int l0(); // getCurrentMediaItemIndex
    void m(int mediaItemIndex, long positionMs); // seekTo
    void m0(int value);
    l84 n(); // getAvailableCommands
    void n0(boolean value);
    void o(za3 mediaItem, long startPositionMs); // setMediaItem
    void o0(n84 listener); // removeListener
    boolean p();
    void p0(za3 mediaItem); // setMediaItem
    void q();
    void q0(int fromIndex, int toIndex);
    void r(boolean playWhenReady); // setPlayWhenReady
    void r0(int fromIndex, int toIndex, int newFromIndex); // moveMediaItems
    int s(); // getBufferedPercentage
    int s0();
    void stop();
    long t();
    void t0(List mediaItems); // setMediaItems
    void u(n84 listener); // addListener
    d16 u0(); // getCurrentTimeline
    long v(); // getContentDuration
    boolean v0(); // isDeviceMuted
    int w(); // getCurrentPeriodIndex
    void w0(int index, za3 mediaItem); // addMediaItem
    ud6 x(); // getVideoSize
    void x0();
    void y();
    void y0(za3 mediaItem); // addMediaItem
    float z(); // getVolume
    void z0();

    // Player methods under their full names (SessionTask case 7 reads them through ForwardingPlayer).
    int getRepeatMode();
    boolean getShuffleModeEnabled();
    int getDeviceVolume();
    boolean getPlayWhenReady();
    int getPlaybackSuppressionReason();
    int getPlaybackState();
    boolean isPlaying();
    boolean isLoading();
    long getSeekBackIncrement();
    long getSeekForwardIncrement();
    long getMaxSeekToPreviousPosition();
}
