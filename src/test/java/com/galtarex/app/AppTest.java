package com.galtarex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.utils.Preferences;

import backend.Backend;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Starts the backend stand-in on a free port of 127.0.0.1 and points the app at it. */
public abstract class AppTest {
    public static final String NO = "9876543210";
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        System.setProperty("galtarex.base_url", backend.start());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A logged-in session of the seeded user, as LoginActivity leaves it. */
    protected void loggedIn() {
        Preferences.setPreference(app(), "IS_LOGIN", true);
        Preferences.setPreference(app(), "MOBILE_NO", NO);
        Preferences.setPreference(app(), "TOKEN", "tok");
    }

    /** Runs the main looper until cond holds (HTTP answers arrive on other threads); fails after 10 s. */
    public static void idleUntil(BooleanSupplier cond) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs action and returns what it printed to stdout. */
    protected static String stdout(Runnable action) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setOut(stdout);
        }
        return out.toString();
    }

    /** Waits until the list shows rows, then lays it out so that they are bound. */
    protected static RecyclerView rows(View parent, int id) {
        idleUntil(() -> {
            RecyclerView shown = parent.findViewById(id);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0 && shown.isShown();
        });
        RecyclerView list = parent.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
