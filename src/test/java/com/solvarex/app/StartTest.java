package com.solvarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import plexstub.PlexStubServer;
import unnamed.CrashlyticsComponent;
import unnamed.FirebaseApp;
import unnamed.WorkScheduler;
import unnamed.WorkState;

/**
 * The start: MainActivity shows its first screen, a solvarex:// link it is started with opens its
 * route, and a link arriving later (onNewIntent) opens too; the Application's startup work ran, and
 * signed in, its start-time check and background sync run by themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Idles the main looper first so that posted navigation and layout work has run before the
     * view tree is described.
     */
    private static String screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        StartApp.describe(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    @Test
    public void theApplicationRanItsStartupWork() {
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the custom keys back from the Crashlytics key store, which holds what the
        // Application set during its startup work.
        java.util.Map<String, String> keys = ((CrashlyticsComponent) FirebaseApp.getInstance().get(CrashlyticsComponent.class)).core.keyStore.customKeys;
        assertEquals("1.6.0", keys.get("app_version"));
        assertEquals("10600", keys.get("version_code"));
    }

    /**
     * Counts only requests under section 1. The later sync then shows up as a rise over the count
     * taken after the start-time check.
     */
    private static long libraryRequests(PlexStubServer stub) {
        return stub.getRequests().stream().filter(request -> request.startsWith("GET /library/sections/1/")).count();
    }

    @Test
    public void signedInTheStartTimeCheckAndTheBackgroundSyncRunByThemselves() throws Exception {
        PlexStubServer stub = PlexStubServer.Companion.start();
        try {
            stub.getSections().add(new PlexStubServer.Section("1", "Podcasts", "artist"));
            stub.getEpisodes().add(new PlexStubServer.Episode("e1", "1", "Show", "Pilot", "", "", 1_700_000_000L, null, 1_800_000L, 0, 0L,
                    null, null, null, List.of()));
            stub.getPlaylists().add(new PlexStubServer.Playlist("p1", "Commute", new java.util.ArrayList<>(List.of("e1"))));
            StartApp.saveSession(stub.getUrl());
            Robolectric.buildActivity(MainActivity.class, StartApp.startIntent(null)).setup();
            WorkScheduler work = WorkScheduler.getInstance(RuntimeEnvironment.getApplication());

            // The check was enqueued at the Application's start; had it tried before the saved session
            // was followed, it failed against no server and runs again after its backoff (30 s on the main clock).
            StartApp.runClockUntil(Duration.ofSeconds(30), () -> work.workStates("solvarex.app_start_check").equals(List.of(WorkState.SUCCEEDED)));
            // This count is kept so the check two hours later can require new library requests,
            // not the ones the start-time check made.
            long served = libraryRequests(stub);
            assertTrue(stub.getRequests().toString(), served > 0);
            // With no visit to Library, Playlists lists the server's playlists after the smart ones.
            MainActivity playlists = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent("playlists")).setup().get();
            String shown = StartApp.settled(playlists);
            assertTrue(shown, shown.contains("[Commute"));

            // The background sync's interval (2 h) later, it syncs the library again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
            // idleFor moves the main clock past the interval. runClockUntil with no extra time
            // then only waits for the request count to grow.
            StartApp.runClockUntil(Duration.ZERO, () -> libraryRequests(stub) > served);
        } finally {
            stub.stop();
        }
    }

    @Test
    public void firstScreenShowsItsTextAndLinksOpenTheirRoutes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent(null)).setup();
        // The whole described tree must match: the title, then every entry in this order. Adding
        // or reordering an entry changes this string.
        assertEquals("SolvaRex\n[Library]\n[Settings]\n[Connect Plex]\n[Up Next]\n[Now Playing]\n[Storage]\n[Playlists]\n", screen(controller.get()));

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("solvarex://playlist/smart:new_releases")));
        // The playlist's details (solvarex://playlist/smart:new_releases: loading, or its episodes).
        screen(controller.get());
        // Only the tag is checked, because the details may still be loading or already loaded. If
        // the view is missing, getTag throws NullPointerException.
        assertEquals("playlist_back", controller.get().getWindow().getDecorView().findViewWithTag("playlist_back").getTag());
    }

    @Test
    public void startedWithALinkOpensItsRoute() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent("podcast/42")).setup().get();
        // The podcast's details (solvarex://podcast/42: not in the library; loading, or the server's answer).
        screen(activity);
        // Only the tag is checked, since the screen may show loading, a not-in-library message or
        // the server's answer.
        assertEquals("podcast_back", activity.getWindow().getDecorView().findViewWithTag("podcast_back").getTag());
    }
}
