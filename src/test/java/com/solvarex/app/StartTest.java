package com.solvarex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CrashlyticsComponent;
import unnamed.FirebaseApp;

/**
 * The start: MainActivity shows its first screen, a solvarex:// link it is started with opens its
 * route, and a link arriving later (onNewIntent) opens too; the Application's startup work ran.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static String screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        StartApp.describe(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    @Test
    public void theApplicationRanItsStartupWork() {
        shadowOf(Looper.getMainLooper()).idle();
        java.util.Map<String, String> keys = ((CrashlyticsComponent) FirebaseApp.getInstance().get(CrashlyticsComponent.class)).core.keyStore.customKeys;
        assertEquals("1.6.0", keys.get("app_version"));
        assertEquals("10600", keys.get("version_code"));
    }

    @Test
    public void firstScreenShowsItsTextAndLinksOpenTheirRoutes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent(null)).setup();
        assertEquals("SolvaRex\n[Library]\n[Settings]\n[Connect Plex]\n[Up Next]\n[Now Playing]\n[Storage]\n[Playlists]\n", screen(controller.get()));

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("solvarex://playlist/smart:new_releases")));
        // The playlist's details (solvarex://playlist/smart:new_releases: loading, or its episodes).
        screen(controller.get());
        assertEquals("playlist_back", controller.get().getWindow().getDecorView().findViewWithTag("playlist_back").getTag());
    }

    @Test
    public void startedWithALinkOpensItsRoute() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent("podcast/42")).setup().get();
        // The podcast's details (solvarex://podcast/42: not in the library; loading, or the server's answer).
        screen(activity);
        assertEquals("podcast_back", activity.getWindow().getDecorView().findViewWithTag("podcast_back").getTag());
    }
}
