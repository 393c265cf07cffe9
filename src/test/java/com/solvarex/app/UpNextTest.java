package com.solvarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;


import com.solvarex.app.playback.PlayerService;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import plexstub.PlexStubServer;
import unnamed.EpisodeInfo;
import unnamed.NodeHelpers;
import unnamed.PlaybackController;
import unnamed.PlexServerConfig;
import unnamed.RemoteSource;
import unnamed.ResolvedRequest;
import unnamed.ServerConnector;
import unnamed.ServerEndpoint;
import unnamed.ServerType;
import unnamed.SessionStore;
import unnamed.SingletonComponentImpl;
import unnamed.SwipeDirection;

/**
 * Up Next: with no source it asks to connect one (Connect opens Connect Plex); signed in and empty it
 * says so; three episodes enqueued (two added to the end, one played next from the podcast's details screen
 * through its "Add to Up Next?" prompt) show
 * in order; the last is moved to the top (the row's Move up), one is swiped away, one is played from the queue
 * and plays; at the next start (a new process: the player service and the app's graph made anew) the queue and
 * the position come back from the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpNextTest {

    private static String screenWith(MainActivity activity, String... parts) throws InterruptedException {
        return StartApp.screenWith(activity, parts);
    }

    private static View view(MainActivity activity, String tag) {
        View view = activity.getWindow().getDecorView().findViewWithTag(tag);
        assertTrue("no view tagged " + tag, view != null);
        return view;
    }

    /** The episode titles of the screen, in the order shown. */
    private static String order(String shown) {
        // Keeps only lines starting with "Episode". Every title in this test starts that way, so
        // the result lists the queue order alone.
        return String.join(" | ", shown.lines().filter(line -> line.startsWith("Episode")).toList());
    }

    private static ResolvedRequest episode(String id, String title) throws Exception {
        // A 3-byte file gives each source a real file URI. The duration is 1_800_000 ms, which is
        // 30 min.
        File audio = new File(RuntimeEnvironment.getApplication().getFilesDir(), id + ".mp3");
        Files.write(audio.toPath(), new byte[] {1, 2, 3});
        return new ResolvedRequest(new EpisodeInfo(id, "7", title, "A show", null, 1_800_000L),
                new RemoteSource(Uri.fromFile(audio).toString(), "audio/mpeg"), 0L);
    }

    /** A new process: the app's graph (and so its playback controller) is made anew. */
    private static void newProcess() throws Exception {
        // Clears the static processGraph so the next forApplication call builds a new graph. The
        // field name must match the one in SingletonComponentImpl.
        Field graph = SingletonComponentImpl.class.getDeclaredField("processGraph");
        graph.setAccessible(true);
        graph.set(null, null);
    }

    /** The button labelled [label] in [view]'s tree. */
    private static Button button(View view, String label) {
        // Depth-first search. It returns the first button whose text equals the label, or null if
        // none does.
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void queuesReordersRemovesAndPlaysAndComesBackAtTheNextStart() throws Exception {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent("up_next")).setup();
        MainActivity activity = first.get();
        screenWith(activity, "Nothing queued", "Connect a media source");
        // A second activity is used for Connect. The first one stays on Up Next, and once the
        // session is saved it must show "Queue is empty".
        MainActivity connect = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent("up_next")).setup().get();
        button(view(connect, "up_next_no_source"), "Connect").performClick();
        screenWith(connect, "Sign in with your Plex account.");

        PlexStubServer stub = PlexStubServer.Companion.start();
        StartApp.saveSession(stub.getUrl());
        screenWith(activity, "Queue is empty");
        // The stand-in's podcast (episode three) in the app's library.
        stub.getSections().add(new PlexStubServer.Section("1", "Podcasts", "artist"));
        stub.getEpisodes().add(new PlexStubServer.Episode("e3", "1", "Show", "Episode three", "", "", 1_700_000_000L, null, 1_800_000L, 0, 0L,
                null, null, null, List.of()));
        // The graph the app uses, so the server added here and the synced library are what the
        // screens read.
        SingletonComponentImpl graph = SingletonComponentImpl.forApplication(RuntimeEnvironment.getApplication());
        // From Java, a suspend function is called inside runBlocking by passing the lambda's
        // continuation as its last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new ServerConnector(new SessionStore(RuntimeEnvironment.getApplication()),
                graph.plexTokenSourceProvider.get(), graph.libraryServerProvider.get()).addServer(new PlexServerConfig("stub-machine-1", "account", 1001L,
                new ServerEndpoint(stub.getUrl(), ServerType.PLEX, "stub-server-token-1")), cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> graph.podcastRepositoryProvider.get().syncPodcasts(false, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> graph.podcastRepositoryProvider.get().refreshAllPodcasts(true, cont));

        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class).create();
        PlaybackController player = SingletonComponentImpl.forApplication(RuntimeEnvironment.getApplication()).playbackControllerProvider.get();
        // The add prompt's buttons: "Add to end" (addItems) twice, then "Play next" (insertAfterCurrent, through the prompt).
        player.addItems(List.of(episode("e1", "Episode one")));
        player.addItems(List.of(episode("e2", "Episode two")));
        // "Play next" from the podcast's details screen: a tap on its row asks "Add to Up Next?".
        MainActivity details = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent("podcast/1:Show")).setup().get();
        screenWith(details, "Episode three");
        view(details, "episode_row_e3").performClick();
        screenWith(details, "Add to Up Next?");
        view(details, "episode_add_to_top").performClick();
        // Episode one is now playing. Play next puts Episode three right after it, ahead of
        // Episode two, which was added earlier.
        String shown = screenWith(activity, "NOW PLAYING", "2 episodes");
        assertEquals("Episode one | Episode three | Episode two", order(shown));

        View last = view(activity, "up_next_row_e2");
        AccessibilityNodeInfo info = last.createAccessibilityNodeInfo();
        // Move up is a custom accessibility action. Its id is assigned at runtime, so it is found
        // by its label.
        int moveUp = info.getActionList().stream().filter(action -> "Move up".equals(String.valueOf(action.getLabel()))).findFirst().get().getId();
        last.performAccessibilityAction(moveUp, null);
        assertEquals("Episode one | Episode two | Episode three", order(screenWith(activity, "2 episodes")));

        // Swiping the row from end to start removes Episode three from the queue.
        NodeHelpers.swipeStateOf(view(activity, "up_next_row_e3")).dismiss(SwipeDirection.EndToStart);
        assertEquals("Episode one | Episode two", order(screenWith(activity, "1 episode ·")));

        ((ViewGroup) view(activity, "up_next_row_e2")).getChildAt(0).performClick();
        // Two minutes on the main clock move the playing episode's position forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // Episode two has 30 − 2 = 28 min left and Episode one adds 30 min, so the queue shows 58m
        // left.
        shown = screenWith(activity, "1 episode · 58m left");
        assertEquals("Episode two | Episode one", order(shown));
        assertTrue(player.player.isPlaying());

        // Paused before teardown so the saved position stays at 2 min and the next start shows the
        // same 58m left.
        view(activity, "up_next_play_pause").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity and the service end before the graph is cleared, as they would when a
        // process ends.
        first.pause().stop().destroy();
        service.destroy();

        newProcess();
        Robolectric.buildService(PlayerService.class).create();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent("up_next")).setup().get();
        shown = screenWith(again, "1 episode · 58m left");
        assertEquals("Episode two | Episode one", order(shown));
        stub.stop();
    }
}
