package com.solvarex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start: MainActivity shows its first screen, a solvarex:// link it is started with opens its
 * route, and a link arriving later (onNewIntent) opens too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartTest {

    private static String screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        StartApp.describe(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    @Test
    public void firstScreenShowsItsTextAndLinksOpenTheirRoutes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent(null)).setup();
        assertEquals("SolvaRex\n[Library]\n[Settings]\n", screen(controller.get()));

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("solvarex://playlist/smart:new_releases")));
        assertEquals("Playlist smart:new_releases\n", screen(controller.get()));
    }

    @Test
    public void startedWithALinkOpensItsRoute() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent("podcast/42")).setup().get();
        assertEquals("Podcast 42\n", screen(activity));
    }
}
