package com.solvarex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Settings opened from MainActivity shows its sections and the version; a skip-back interval and a
 * flavour picked there are still chosen in a new activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsTest {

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

    private static void click(MainActivity activity, String tag) {
        View view = activity.getWindow().getDecorView().findViewWithTag(tag);
        assertTrue("no view tagged " + tag, view != null);
        view.performClick();
    }

    @Test
    public void showsSectionsAndKeepsChangesInANewActivity() throws Exception {
        MainActivity first = open();
        String shown = screen(first);
        for (String part : new String[]{"== Media sources ==", "== Playback ==", "== Appearance ==", "== About ==",
                "== Debugging ==", "Version 1.6.0 (10600)", "Skip back: 15 s", "Theme: Mocha"}) {
            assertTrue(part + " in\n" + shown, shown.contains(part));
        }

        click(first, "skip_back_30 s");
        click(first, "theme_Latte");
        shown = screen(first);
        assertTrue(shown, shown.contains("Skip back: 30 s") && shown.contains("Theme: Latte"));

        shown = screen(open());
        assertTrue(shown, shown.contains("Skip back: 30 s") && shown.contains("Theme: Latte"));
    }
}
