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

import plexstub.PlexStubServer;
import unnamed.PlexHttp;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectPlexTest {

    private static String screen(MainActivity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        StartApp.describe(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    private static String screenWith(MainActivity activity, String part) throws InterruptedException {
        String shown = "";
        for (int i = 0; i < 300 && !shown.contains(part); i++) {
            Thread.sleep(25);
            shown = screen(activity);
        }
        assertTrue(part + " in\n" + shown, shown.contains(part));
        return shown;
    }

    private static void click(MainActivity activity, String tag) {
        View view = activity.getWindow().getDecorView().findViewWithTag(tag);
        assertTrue("no view tagged " + tag, view != null);
        view.performClick();
    }

    @Test
    public void explore() throws Exception {
        PlexStubServer stub = PlexStubServer.Companion.start();
        System.setProperty(PlexHttp.URL_PROPERTY, stub.getUrl());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent("connect_plex")).setup().get();
            System.out.println("SCREEN1\n" + screen(activity));
            dumpTags(activity.getWindow().getDecorView());
            click(activity, "plex_sign_in");
            for (int i = 0; i < 40; i++) { Thread.sleep(50); screen(activity); }
            System.out.println("SCREEN2\n" + screen(activity));
            System.out.println("REQ " + stub.getRequests());
            System.out.println("STARTED " + shadowOf(activity).getNextStartedActivity());
        } finally {
            System.clearProperty(PlexHttp.URL_PROPERTY);
            stub.stop();
        }
    }

    static void dumpTags(View v) {
        if (v.getTag() != null) System.out.println("TAG " + v.getTag() + " " + v.getClass().getSimpleName());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dumpTags(g.getChildAt(i));
        }
    }
}
