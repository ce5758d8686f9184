/*
 * Robolectric tests that drive the app's start-up screens in process: each test builds an
 * activity, clicks through it and then checks three things, namely the Intent it starts next, what
 * it saved to Preferences and what the shared backend object recorded. The main looper is moved
 * forward explicitly with idleFor, idle or the inherited idleUntil. splashLoginHome chains three
 * activities by passing each captured Intent into the next buildActivity call.
 */
package com.galtarex.app.views.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.AppTest;
import com.galtarex.app.R;
import com.galtarex.app.utils.Preferences;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Start, login and the Home tab's offers. The README's start command runs splashLoginHome. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    /**
     * Pops the next Intent that Robolectric recorded the activity starting, or null when none was
     * started, which emptyOrShortNumberIsRefused relies on; each call consumes the one it returns.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Prints the screen's class name so a run's console shows the order in which screens were
     * reached.
     */
    private static void screen(Activity activity) {
        System.out.println("SCREEN: " + activity.getClass().getSimpleName());
    }

    @Test
    public void splashLoginHome() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        screen(splash);
        ImageView splashView = splash.findViewById(R.id.splashView);
        // Waits for the splash image before moving the clock, so the three-second idle below
        // starts after the image is set.
        idleUntil(() -> splashView.getDrawable() != null);
        // Advances the main looper's clock by three seconds so delayed work posted by the splash
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent toLogin = next(splash);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // a package the user has installed hides its offer
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.stepcounter";
        // Registered before login, so the installed-app check after login and the offer count on
        // Home both depend on it.
        shadowOf(app().getPackageManager()).installPackage(installed);
        // Passing toLogin gives the activity the same Intent the splash built.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        screen(login);
        ((EditText) login.findViewById(R.id.mobileNo)).setText("9123456789");
        login.findViewById(R.id.continueB).performClick();
        // Holds until the login answer has been handled and the activity has closed itself.
        idleUntil(login::isFinishing);
        assertTrue(Preferences.getPreference_boolean(app(), "IS_LOGIN"));
        assertEquals("9123456789", Preferences.getPreference(app(), "MOBILE_NO"));
        // The stored token must equal the one the backend generated for this number.
        assertEquals(backend.user("9123456789").token, Preferences.getPreference(app(), "TOKEN"));
        assertTrue(backend.user("9123456789").apps.contains("com.example.stepcounter"));
        Intent toHome = next(login);
        assertEquals(HomePageActivity.class.getName(), toHome.getComponent().getClassName());

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, toHome).setup().get();
        screen(home);
        RecyclerView offers = rows(home.getWindow().getDecorView(), R.id.recyclerView);
        // Two offers remain once the installed package's offer is left out; getItemCount counts
        // adapter rows, while getChildCount below counts only laid-out views.
        assertEquals(2, offers.getAdapter().getItemCount());
        for (int i = 0; i < offers.getChildCount(); i++) {
            System.out.println("OFFER: " + text(offers.getChildAt(i), R.id.appTittle) + " " + text(offers.getChildAt(i), R.id.appPrice));
        }
        assertEquals("Quiz Master", text(offers.getChildAt(0), R.id.appTittle));
        assertEquals("₹30", text(offers.getChildAt(0), R.id.appPrice));
    }

    @Test
    public void loggedInStartGoesHome() {
        // Marks a session as present before the splash starts, so the splash must choose Home over
        // Login.
        loggedIn();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(HomePageActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void loginLogsNoNumberAndAServerErrorEndsTheSpinner() {
        // Appending /down/ puts every request under a path the backend does not serve, so the
        // login call gets an error response.
        System.setProperty("galtarex.base_url", System.getProperty("galtarex.base_url") + "/down/");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobileNo)).setText("9123456789");
        // Captures standard output during the click so the printed request can be inspected.
        String out = stdout(() -> {
            login.findViewById(R.id.continueB).performClick();
            // The progress dialog shows at once on click; the wait then holds until the error path
            // dismisses it.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        });
        assertTrue(out.contains("login REQUEST"));
        // The request must be printed, but never on a line that also carries the phone number.
        for (String line : out.split("\n")) {
            assertFalse(line, line.contains("login REQUEST") && line.contains("9123456789"));
        }
        // The same rule for Android's log: entries exist under the tag and none contains the
        // number.
        assertFalse(ShadowLog.getLogsForTag("login REQUEST").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("login REQUEST").stream().noneMatch(item -> item.msg.contains("9123456789")));
        // An error leaves the user on the login screen.
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyOrShortNumberIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Covers empty input and a five-digit number; both must be refused with the same toast.
        for (String number : new String[]{"", "98765"}) {
            // Reset so the toast read below belongs to this pass of the loop.
            ShadowToast.reset();
            ((EditText) login.findViewById(R.id.mobileNo)).setText(number);
            login.findViewById(R.id.continueB).performClick();
            // Runs posted main-thread work so the toast exists before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Mobile Number should be valid", ShadowToast.getTextOfLatestToast());
        }
        // The backend still holds a single user, the one checked below, so neither number created
        // one.
        assertEquals(1, backend.users.size());
        assertFalse(login.isFinishing());
        assertNull(next(login));
        assertNotNull(backend.user(NO));
    }
}
