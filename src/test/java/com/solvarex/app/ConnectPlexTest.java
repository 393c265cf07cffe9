package com.solvarex.app;

import static com.solvarex.app.StartApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;


import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import plexstub.PlexStubServer;
import unnamed.ArtistSection;
import unnamed.PlexHttp;
import unnamed.SessionStore;
import unnamed.SettingsRepository;
import unnamed.SingletonComponentImpl;
import unnamed.StoredSession;

/**
 * Connect Plex against the Plex stand-in: the screen shows a PIN code and opens its approval link;
 * approved on the stand-in, the account's two servers are offered and the one picked is connected and
 * saved; Settings then shows it; Connect Plex opened again starts afresh. A new start points the app's
 * Plex client at the saved session.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectPlexTest {
    /**
     * A new PlexStubServer for each test, since JUnit builds one instance per test method.
     */
    private final PlexStubServer stub = PlexStubServer.Companion.start();

    @After
    public void stopStub() {
        // The URL override is cleared first, so a later test does not reach this stopped server.
        System.clearProperty(PlexHttp.URL_PROPERTY);
        stub.stop();
    }

    /** The screen once it shows [part]; the main clock moves on meanwhile (the pairing polls every 2 s). */
    private static String screenWith(MainActivity activity, String part) throws InterruptedException {
        // Starts empty, so the loop runs at least once.
        String shown = "";
        // Up to 500 rounds, each moving the main looper 100 ms: about 50 s of app time, room for
        // many 2 s polls.
        for (int i = 0; i < 500 && !shown.contains(part); i++) {
            // Real time for the stub's server threads to answer between rounds.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            StringBuilder out = new StringBuilder();
            StartApp.describe(activity.getWindow().getDecorView(), 0, out);
            shown = out.toString();
        }
        // On failure the message holds the whole screen dump.
        assertTrue(part + " in\n" + shown, shown.contains(part));
        return shown;
    }

    @Test
    public void pairsPicksOneOfTwoServersSavesItAndStartsAfreshWhenOpenedAgain() throws Exception {
        // Set before the activity starts, so the app's Plex client uses the stub's URL.
        System.setProperty(PlexHttp.URL_PROPERTY, stub.getUrl());
        // With the stub's first server this makes two: Stub Server and Second Server.
        stub.addServer("Second Server");
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, StartApp.startIntent("connect_plex")).setup();
        MainActivity activity = controller.get();

        click(activity, "plex_sign_in");
        // \S+ takes the code up to the next whitespace.
        Matcher code = Pattern.compile("Code: (\\S+)").matcher(screenWith(activity, "Code: "));
        assertTrue(code.find());
        // Sign-in must open a VIEW intent whose link carries code=<the shown code>.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().contains("code=" + code.group(1)));

        stub.approve(code.group(1));
        // Both servers must be listed in this order, one per line.
        assertTrue(screenWith(activity, "Choose a server").contains("Stub Server\nSecond Server\n"));
        // Row tags end in the machine id, so this picks the second server.
        click(activity, "plex_server_row_stub-machine-2");
        // Connected: the screen closes.
        screenWith(activity, "[Connect Plex]");
        // Reads the first stored session through a new SessionStore, checking storage rather than
        // screen state.
        StoredSession saved = (StoredSession) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(new SessionStore(RuntimeEnvironment.getApplication()).sessionFlow, cont));
        assertEquals("stub-machine-2", saved.machineId);
        assertEquals("stub-server-token-2", saved.token);

        MainActivity settings = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent("settings")).setup().get();
        screenWith(settings, "Plex: " + stub.getUrl());

        // Opened again in the same activity, Connect Plex offers a new sign-in.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("solvarex://connect_plex")));
        // The same activity must offer sign-in again, not the connected state.
        screenWith(activity, "[Sign in with Plex]");
    }

    @Test
    public void aNewStartPointsThePlexClientAtTheSavedSession() throws Exception {
        // The session is stored before the graph is built, so only the startup restore can load
        // it.
        StartApp.saveSession(stub.getUrl());
        stub.getSections().add(new PlexStubServer.Section("3", "Podcasts", "artist"));

        SettingsRepository server = new SingletonComponentImpl(RuntimeEnvironment.getApplication()).libraryServerProvider.get();
        Object sections = null;
        // Up to 500 tries 20 ms apart: about 10 s for the restore.
        for (int i = 0; i < 500 && sections == null; i++) {
            Thread.sleep(20);
            try {
                // loadSections throws until the session is restored, so each failure means try
                // again.
                sections = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> server.loadSections(cont));
            } catch (Exception notYetRestored) {
                // The restore runs off the main thread: until it lands, the client has no server.
            }
        }
        // The result must be exactly the added section, compared by equals.
        List<ArtistSection> expected = Collections.singletonList(new ArtistSection("3", "Podcasts"));
        assertEquals(expected, sections);
    }
}
