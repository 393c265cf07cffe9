package com.solvarex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SessionDataStore;
import unnamed.SessionStore;
import unnamed.WorkScheduler;
import unnamed.WorkState;

/**
 * The README's start command: starts the app (the Application and MainActivity) under Robolectric
 * and prints the text of the views on screen. Its argument, if any, is opened as a link: a route
 * (main, library, settings, settings/downloads, podcast/ID, playlists, playlist/ID) or a solvarex:// link.
 * Ends with System.exit, since Robolectric leaves its main looper thread running.
 */
public final class StartApp {
    /**
     * JUnitCore constructs Run itself, so the argument reaches it through this system property.
     */
    static final String LINK_PROPERTY = "solvarex.start.link";

    public static void main(String[] args) {
        // An empty value means no link; startIntent then opens plain MainActivity.
        System.setProperty(LINK_PROPERTY, args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit code 0 only when Run passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Opens the link (a route name becomes solvarex://NAME), or plain MainActivity without one. */
    static Intent startIntent(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (link != null && !link.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link.contains("://") ? link : "solvarex://" + link));
        }
        return intent;
    }

    /** The views' text, one a line, indented by depth: [button], <field>, [x]/[ ] toggles. */
    static void describe(View view, int depth, StringBuilder out) {
        // Views that are not visible are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = null;
        // CompoundButton extends Button, and Button and EditText extend TextView, so the more
        // specific checks must come first.
        if (view instanceof CompoundButton) {
            text = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + ((TextView) view).getText();
        } else if (view instanceof Button) {
            text = "[" + ((TextView) view).getText() + "]";
        } else if (view instanceof EditText) {
            text = "<" + ((TextView) view).getText() + ">";
        } else if (view instanceof TextView) {
            text = ((TextView) view).getText().toString();
        } else if (view.getContentDescription() != null) {
            text = "(" + view.getContentDescription() + ")";
        }
        if (text != null && !text.trim().isEmpty()) {
            out.append("  ".repeat(depth)).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children indent whenever text is non-null, even blank text that was not printed.
                describe(group.getChildAt(i), depth + (text != null ? 1 : 0), out);
            }
        }
    }

    /** The screen once it shows every one of [parts] (the store, the database and the network answer off the main thread). */
    static String screenWith(MainActivity activity, String... parts) throws InterruptedException {
        String shown = "";
        // 500 passes with 20 ms sleeps is about 10 s before failing.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder out = new StringBuilder();
            describe(activity.getWindow().getDecorView(), 0, out);
            shown = out.toString();
            if (java.util.Arrays.stream(parts).allMatch(shown::contains)) {
                return shown;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(String.join(", ", parts) + " in\n" + shown);
    }

    /**
     * Runs the main clock on by [step] until [done] holds, each time letting the work it started end
     * (work runs off the main thread; its state says whether it is running) and other threads answer.
     */
    static void runClockUntil(Duration step, BooleanSupplier done) throws InterruptedException {
        WorkScheduler work = WorkScheduler.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // While either named work runs, the clock is not moved and done is not checked, so a
            // run never counts as done mid-work.
            if (work.workStates("solvarex.app_start_check").contains(WorkState.RUNNING)
                    || work.workStates("solvarex.background_sync").contains(WorkState.RUNNING)) {
                Thread.sleep(10);
            } else if (done.getAsBoolean()) {
                return;
            } else {
                Thread.sleep(10);
                // Moves the looper's clock by step, firing tasks delayed up to then.
                shadowOf(Looper.getMainLooper()).idleFor(step);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Clicks the view tagged [tag], failing when there is none. */
    static void click(MainActivity activity, String tag) {
        View view = activity.getWindow().getDecorView().findViewWithTag(tag);
        assertTrue("no view tagged " + tag, view != null);
        // No looper idle here; callers let the click land through screen or screenWith.
        view.performClick();
    }

    /** Saves the Plex session a sign-in to the server at [url] leaves (its token encrypted), as the app stores it. */
    static void saveSession(String url) throws InterruptedException {
        SessionStore sessions = new SessionStore(RuntimeEnvironment.getApplication());
        String token = SessionStore.encrypt(sessions, "stub-server-token-1");
        // edit is a suspend function, so from Java it is called with the continuation inside
        // runBlocking.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferencesKt.edit(
                SessionDataStore.delegate.getValue(RuntimeEnvironment.getApplication(), SessionDataStore.properties[0]),
                (prefs, c) -> {
                    ((MutablePreferences) prefs).set(SessionStore.KEY_URL, url);
                    ((MutablePreferences) prefs).set(SessionStore.KEY_TOKEN, token);
                    return Unit.INSTANCE;
                }, cont));
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Run {
        @Test
        public void start() throws InterruptedException {
            // The property is null when this runs outside main; startIntent treats null as no
            // link.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, startIntent(System.getProperty(LINK_PROPERTY))).setup().get();
            System.out.print(settled(activity));
        }
    }

    /**
     * The screen once drawn, as the screen tests wait for it: the main looper's clock moves on while the app's work off the
     * main thread (store, database, HTTP) finishes, until the text has stayed the same for a second of that clock.
     */
    static String settled(MainActivity activity) throws InterruptedException {
        String shown = "";
        // Stops after 10 unchanged passes in a row, 10 × 100 ms = 1 s of looper clock, or after
        // 300 passes.
        for (int i = 0, same = 0; i < 300 && same < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            StringBuilder screen = new StringBuilder();
            describe(activity.getWindow().getDecorView(), 0, screen);
            // The first pass compares with "", so counting starts from the second.
            same = screen.toString().equals(shown) ? same + 1 : 0;
            shown = screen.toString();
        }
        return shown;
    }
}
