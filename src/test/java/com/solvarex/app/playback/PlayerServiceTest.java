package com.solvarex.app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.EpisodeInfo;
import unnamed.PlaybackQueueKt;
import unnamed.RemoteSource;

/** Job 5: an episode plays through PlayerService's session; pause, seek, skip by the set intervals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerServiceTest {
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playsPausesSeeksAndSkips() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ServiceController<PlayerService> sc = Robolectric.buildService(PlayerService.class).create();
        PlayerService service = sc.get();
        ListenableFuture<MediaController> future = new MediaController.Builder(context,
                new SessionToken(context, new ComponentName(context, PlayerService.class))).buildAsync();
        idle(0);
        MediaController player = future.get();
        EpisodeInfo episode = new EpisodeInfo("101", "10", "Episode one", "A show", null, 1_800_000L);
        File audio = new File(context.getFilesDir(), "e101.mp3");
        Files.write(audio.toPath(), new byte[] {1, 2, 3});
        player.setMediaItems(List.of(PlaybackQueueKt.buildMediaItem(episode, new RemoteSource(Uri.fromFile(audio).toString(), "audio/mpeg"))), 0, 60_000L);
        player.prepare();
        player.play();
        idle(5_000);
        assertEquals(65_000L, player.getCurrentPosition());
        player.pause();
        idle(5_000);
        assertEquals(65_000L, player.getCurrentPosition());
        player.seekTo(600_000L);
        assertEquals(600_000L, player.getCurrentPosition());
        // The default intervals: 15 s back, 30 s forward (PlaybackPrefs), shown on the session's buttons.
        player.seekBack();
        assertEquals(585_000L, player.getCurrentPosition());
        player.seekForward();
        assertEquals(615_000L, player.getCurrentPosition());
        assertTrue(service.session.mediaButtonPreferences.get(0).displayName.toString().contains("15"));
        sc.destroy();
        org.junit.Assert.assertFalse(player.isConnected());
    }
}
