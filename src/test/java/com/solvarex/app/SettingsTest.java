package com.solvarex.app;

import static com.solvarex.app.StartApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import plexstub.PlexStubServer;
import unnamed.Logger2;

/**
 * Settings opened from MainActivity shows its sections and the version; a skip-back interval and a
 * flavour picked and debug logs turned on there are kept in a new activity; the playback log exports;
 * Settings > Media sources: the battery hint asks for the exemption; the connected Plex source (the
 * stand-in) lists its libraries, keeps the one picked, scans it, answers a connection test, fails it
 * once stopped, and signs out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsTest {

    /**
     * Each call builds a new activity on the same application, so a second one sees only what was
     * stored.
     */
    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class, StartApp.startIntent("settings")).setup().get();
    }

    private static String screen(MainActivity activity) throws InterruptedException {
        // DataStore reads and writes run off the main thread: let them land, then recompose.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        StartApp.describe(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    /** The screen once it shows [part] (network and store work finish off the main thread). */
    private static String screenWith(MainActivity activity, String part) throws InterruptedException {
        String shown = "";
        // Up to 50 screen() calls of at least 500 ms each, so about 25 s before the assertion
        // fails.
        for (int i = 0; i < 50 && !shown.contains(part); i++) {
            shown = screen(activity);
        }
        assertTrue(part + " in\n" + shown, shown.contains(part));
        return shown;
    }

    @Test
    public void showsSectionsAndKeepsChangesInANewActivity() throws Exception {
        MainActivity first = open();
        String shown = screen(first);
        for (String part : new String[]{"== Media sources ==", "== Playback ==", "== Appearance ==", "== About ==",
                "== Debugging ==", "Version 1.6.0 (10600)", "Skip back: 15 s", "Theme: Mocha"}) {
            assertTrue(part + " in\n" + shown, shown.contains(part));
        }

        // Settings > Media sources, not connected: the Plex source to connect.
        click(first, "settings_media_sources");
        screenWith(first, "Sign in with your Plex account.");
        click(first, "settings_back");
        screenWith(first, "== Playback ==");

        // These tags carry the option's label, space included.
        click(first, "skip_back_30 s");
        click(first, "theme_Latte");
        click(first, "debug_logs");
        shown = screen(first);
        // describe puts the toggle on its own line under the "Debug logs" label, hence the
        // newline.
        assertTrue(shown, shown.contains("Skip back: 30 s") && shown.contains("Theme: Latte") && shown.contains("Debug logs\n[x]"));

        Logger2 log = new Logger2(RuntimeEnvironment.getApplication());
        Logger2.appendToFile(log, "play episode 1");
        Logger2.appendToFile(log, "pause");
        click(first, "export_playback_log");
        // 2 matches the two lines appended above. Only the file name's prefix is checked.
        screenWith(first, "Saved 2 events to Downloads/solvarex-playback-");

        // A fresh activity proves the values come from the store and not from the first activity's
        // state.
        shown = screen(open());
        assertTrue(shown, shown.contains("Skip back: 30 s") && shown.contains("Theme: Latte") && shown.contains("Debug logs\n[x]"));
    }

    @Test
    public void plexSourcePicksAndScansALibraryTestsItsConnectionAndSignsOut() throws Exception {
        PlexStubServer stub = PlexStubServer.Companion.start();
        StartApp.saveSession(stub.getUrl());

        MainActivity activity = open();
        screenWith(activity, "Plex: " + stub.getUrl());
        click(activity, "settings_media_sources");
        screenWith(activity, "== Connected ==");

        // The battery hint's Allow asks the system; exempted, the hint goes.
        screenWith(activity, "Keep background checks alive");
        // Robolectric shows no system screen, so the exemption is set before the tap. The tap must
        // still start the request.
        shadowOf(activity.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        click(activity, "battery_hint_allow");
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        String shown = screen(activity);
        assertTrue(shown, !shown.contains("Keep background checks alive"));

        // Added after sign-in. The picker fetches sections when it opens, so the new one shows.
        stub.getSections().add(new PlexStubServer.Section("7", "Podcasts", "artist"));
        click(activity, "media_source_library");
        // The trailing bracket matches Podcasts as a button in the picker.
        screenWith(activity, "Podcasts]");
        click(activity, "media_source_library_Podcasts");
        shown = screenWith(activity, "Library\nPodcasts");
        // The picker has closed after the pick.
        assertTrue(shown, !shown.contains("Podcasts]"));
        click(activity, "media_source_sync");
        screenWith(activity, "Scan started");
        // The server logs each request as method, path and token header.
        assertTrue(stub.getRequests().toString(), stub.getRequests().contains("GET /library/sections/7/refresh X-Plex-Token: stub-server-token-1"));

        click(activity, "media_source_test");
        screenWith(activity, "Connection OK");

        // Background sync, on until turned off, is stored off (SyncStore, which the app's start follows).
        screenWith(activity, "Sync in background\n[x] ");
        click(activity, "background_sync_toggle");
        screenWith(activity, "Sync in background\n[ ] ");

        // With the server gone, the next connection test has to fail.
        stub.stop();
        click(activity, "media_source_test");
        screenWith(activity, "Connection failed");

        click(activity, "media_source_sign_out");
        // Signing out asks first; nothing is cleared until the confirm.
        screenWith(activity, "[Sign out]");
        click(activity, "plex_sign_out_confirm");
        screenWith(activity, "Sign in with your Plex account.");
        click(activity, "settings_back");
        screenWith(activity, "Plex: not connected");
    }
}
