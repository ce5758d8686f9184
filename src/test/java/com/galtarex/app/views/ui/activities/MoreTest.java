/*
 * Drives the More tab of the home screen, the screens its rows open, and the notifications screen,
 * and checks them against the backend record for NO held by the shared test base. Most tests go
 * through more(), which logs in, builds a new HomePageActivity, switches to the More tab and
 * returns its list, so each call replaces the activity stored in home. Clicks are followed by
 * idling the main looper so posted work and fragment swaps have run, and idleUntil is used where a
 * backend reply must be handled first. Results are read from views, toasts, dialogs, stored
 * preferences and the backend record.
 */
package com.galtarex.app.views.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.AppTest;
import com.galtarex.app.R;
import com.galtarex.app.utils.Preferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The More tab and what it opens, and the notifications screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest extends AppTest {

    /**
     * Set only by more(); click and setText look views up in whichever activity it built last.
     */
    private HomePageActivity home;

    /**
     * Search root for lists that live inside fragments placed in the home screen's frame.
     */
    private View root() {
        return home.getWindow().getDecorView();
    }

    /**
     * Idling after the tab click lets the More fragment attach and lay out its rows before rows()
     * reads them.
     */
    private RecyclerView more() {
        loggedIn();
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return rows(root(), R.id.recyclerView);
    }

    /**
     * Goes through more(), so every call builds a fresh home screen before clicking the row at
     * that position, counted from 0 in the order Offers through Logout.
     */
    private void open(int row) {
        more().getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling runs only work already posted by the click; replies that arrive later still need
     * idleUntil.
     */
    private void click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void setText(int id, String value) {
        ((EditText) home.findViewById(id)).setText(value);
    }

    @Test
    public void moreListsSevenRowsAndOpensThemInTheFrame() {
        RecyclerView list = more();
        // The adapter must hold exactly these seven rows in this order, and the loop checks each
        // bound title by position.
        String[] titles = {"Offers", "Refer & Earn", "Payment", "Help & Support", "Rate Us", "FAQ", "Logout"};
        assertEquals(titles.length, list.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(list.getChildAt(i), R.id.navigation_title));
        }
        // Only the Logout row, at index 6, is checked for this second line.
        assertEquals("Come back soon", text(list.getChildAt(6), R.id.navigation_message));
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // R.id.testing carries the open section's title, so it reads Refer & Earn here and Home
        // after going back; opening the page also shows NO as the invite code and stores CLICKED
        // as true.
        assertEquals("Refer & Earn", text(home, R.id.testing));
        assertEquals(NO, text(home, R.id.inviteCode));
        assertTrue(Preferences.getPreference_boolean(home, "CLICKED"));
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Home", text(home, R.id.testing));
        // Going back from a section page returns to Home without raising any alert dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void profileChecksThenUpdatesVerifiesAndDeletes() {
        // Stored before more() builds the screen, so the profile reads them from preferences.
        Preferences.setPreference(app(), "NAME", "Asha Verma");
        Preferences.setPreference(app(), "EMAIL_ADDRESS", "asha@example.com");
        more();
        click(R.id.profileLL);
        assertEquals("Profile", text(home, R.id.testing));
        assertEquals("Asha Verma", text(home, R.id.name));
        assertEquals(NO, text(home, R.id.mobileNo));
        // The verify button appears only after the backend's reply, so the test waits for it; the
        // tick stays hidden meanwhile.
        idleUntil(() -> home.findViewById(R.id.verify).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.verifyTick).getVisibility());

        // Edit mode enables only the name field, but the checks below still set email text in
        // code.
        click(R.id.editName);
        assertTrue(home.findViewById(R.id.name).isEnabled());
        assertFalse(home.findViewById(R.id.email).isEnabled());
        assertEquals(View.VISIBLE, home.findViewById(R.id.update).getVisibility());
        // Each row is name, email and the expected toast: a blank name is refused first, then a
        // blank email, then asha@example as not valid.
        String[][] checks = {{" ", "", "Please enter your name"}, {"Asha", " ", "Please enter your email address"},
                {"Asha", "asha@example", "Please enter your valid email address"}};
        for (String[] check : checks) {
            setText(R.id.name, check[0]);
            setText(R.id.email, check[1]);
            click(R.id.update);
            assertEquals(check[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused attempts reached the backend, so the stored name is still the full
        // one.
        assertEquals("Asha Verma", backend.user(NO).name);
        // The name field still holds Asha from the last check, so this valid update changes both
        // the backend name and the NAME preference to Asha.
        setText(R.id.email, "asha.k@example.com");
        click(R.id.update);
        // EMAIL_ADDRESS changes only once the update reply is handled, so it marks when the rest
        // can be checked.
        idleUntil(() -> "asha.k@example.com".equals(Preferences.getPreference(app(), "EMAIL_ADDRESS")));
        assertEquals("Asha", backend.user(NO).name);
        assertEquals("Asha", Preferences.getPreference(app(), "NAME"));
        assertEquals(View.GONE, home.findViewById(R.id.update).getVisibility());

        click(R.id.verify);
        idleUntil(() -> "A verification mail has been sent to asha.k@example.com".equals(ShadowToast.getTextOfLatestToast()));
        // Leaving for the More tab and reopening the profile reloads it, now with the tick shown
        // and verify hidden.
        click(R.id.more);
        click(R.id.profileLL);
        idleUntil(() -> home.findViewById(R.id.verifyTick).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.verify).getVisibility());

        click(R.id.deleteAccount);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The delete button is found in the dialog's own layout.
        dialog.findViewById(R.id.delete).performClick();
        // Deleting removes the user from the backend, clears IS_LOGIN, starts SplashScreen and
        // finishes home.
        idleUntil(home::isFinishing);
        assertNull(backend.user(NO));
        assertFalse(Preferences.getPreference_boolean(app(), "IS_LOGIN"));
        assertEquals(SplashScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpAndSupportRaisesAndListsTickets() {
        open(3);
        assertEquals("Help & Support", text(home, R.id.testing));
        // Raising a ticket starts another activity with status open, so the test builds
        // SupportActivity from that same intent.
        click(R.id.rl_generate_ticket);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("open", intent.getStringExtra("status"));
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, support.findViewById(R.id.openCard).getVisibility());
        // An empty query only toasts and leaves the activity open.
        support.findViewById(R.id.send).performClick();
        assertEquals("Query can't be empty", ShadowToast.getTextOfLatestToast());
        ((EditText) support.findViewById(R.id.feedback)).setText("My cashback is missing");
        support.findViewById(R.id.send).performClick();
        // A sent query finishes the activity and adds one ticket to the backend record.
        idleUntil(support::isFinishing);
        assertEquals(1, backend.user(NO).tickets.size());

        home.findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // open(3) builds a new home, so the ticket list is fetched after the ticket exists.
        open(3);
        RecyclerView tickets = rows(root(), R.id.ticket_history);
        View row = tickets.getChildAt(0);
        // The first ticket shows id T1001 and its status with a capital first letter.
        assertEquals("T1001", text(row, R.id.ticketId));
        assertEquals("Open", text(row, R.id.status));
        row.findViewById(R.id.relativeLayout).performClick();
        assertEquals("open", shadowOf(home).getNextStartedActivity().getStringExtra("status"));
        // Clicking a ticket stores its chat as a JSON array under ticket in the default shared
        // preferences, each entry keeping the user's query at u.q.
        JsonArray chat = JsonParser.parseString(PreferenceManager.getDefaultSharedPreferences(home).getString("ticket", "")).getAsJsonArray();
        assertEquals("My cashback is missing", chat.get(0).getAsJsonObject().getAsJsonObject("u").get("q").getAsString());
    }

    @Test
    public void ticketStatusSetsColourAndQueryBox() {
        // Each case is the backend status, the label shown, the expected colour as a string, and
        // whether the query box shows: closed becomes Closed in red with the box gone, while hold
        // stays hold in #FFC107 with the box shown.
        String[][] cases = {{"closed", "Closed", String.valueOf(Color.RED), "gone"}, {"hold", "hold", String.valueOf(Color.parseColor("#FFC107")), "shown"}};
        for (String[] c : cases) {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("id", "T-" + c[0]);
            ticket.addProperty("status", c[0]);
            ticket.add("queries", JsonParser.parseString("[{\"u\":{\"q\":\"Where is my money?\",\"ts\":0},\"s\":{\"a\":\"Sent today\",\"ts\":0}}]"));
            // Tickets are added straight to the backend before open(3) builds the screen, so both
            // rows appear in the order of cases.
            backend.user(NO).tickets.add(ticket);
        }
        open(3);
        RecyclerView tickets = rows(root(), R.id.ticket_history);
        for (int i = 0; i < cases.length; i++) {
            TextView status = tickets.getChildAt(i).findViewById(R.id.status);
            assertEquals(cases[i][1], status.getText().toString());
            assertEquals(Integer.parseInt(cases[i][2]), status.getCurrentTextColor());
            tickets.getChildAt(i).findViewById(R.id.relativeLayout).performClick();
            SupportActivity support = Robolectric.buildActivity(SupportActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            // openCard is the query box whose visibility follows the ticket's status.
            assertEquals(cases[i][3].equals("shown"), support.findViewById(R.id.openCard).getVisibility() == View.VISIBLE);
            RecyclerView chat = rows(support.getWindow().getDecorView(), R.id.chats);
            // The first chat row's userQuery view holds the s.a text of the exchange.
            assertEquals("Sent today", text(chat.getChildAt(0), R.id.userQuery));
        }
    }

    @Test
    public void rateUsSendsFeedback() {
        open(4);
        Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) dialog.findViewById(R.id.feedback)).setText("Great app");
        dialog.findViewById(R.id.submit).performClick();
        // The dialog closes once submitting is handled, after which the backend holds the rating
        // as exactly 4.0 and the text.
        idleUntil(() -> !dialog.isShowing());
        JsonObject sent = backend.user(NO).feedback.get(0);
        assertEquals(4.0, sent.get("rating").getAsDouble(), 0);
        assertEquals("Great app", sent.get("feedback").getAsString());
    }

    @Test
    public void faqOpensTheServersPage() {
        open(5);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The URL is the galtarex.base_url system property plus /faq.
        assertEquals(System.getProperty("galtarex.base_url") + "/faq", intent.getStringExtra("loadUrl"));
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("loadUrl"), shadowOf(terms.terms).getLastLoadedUrl());
        // The page-finished callback is invoked directly here, and it must hide the progress bar.
        shadowOf(terms.terms).getWebViewClient().onPageFinished(terms.terms, intent.getStringExtra("loadUrl"));
        assertEquals(View.GONE, terms.progressBar.getVisibility());
    }

    @Test
    public void logoutAsksThenRestartsLoggedOut() {
        open(6);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Logout", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Cancel only dismisses the dialog and leaves IS_LOGIN set.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(Preferences.getPreference_boolean(app(), "IS_LOGIN"));
        // open(6) builds a new home, so the OK step acts on a fresh activity and dialog.
        open(6);
        // No looper idling follows, so clearing IS_LOGIN, starting SplashScreen and finishing home
        // all happen within the click.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok).performClick();
        assertFalse(Preferences.getPreference_boolean(app(), "IS_LOGIN"));
        assertEquals(SplashScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void notificationsAreListedAndMarkedRead() {
        loggedIn();
        // Stored as a number here but read back below as the string 0.
        Preferences.setPreference(app(), "NOTIFICATION_COUNT", 1);
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = rows(activity.getWindow().getDecorView(), R.id.notificationRecycler);
        assertEquals("Welcome", text(list.getChildAt(0), R.id.title));
        // Showing the list marks notifications read on the backend, after which NOTIFICATION_COUNT
        // is reset.
        idleUntil(() -> backend.user(NO).unread == 0);
        assertEquals("0", Preferences.getPreference(app(), "NOTIFICATION_COUNT"));
        activity.findViewById(R.id.back).performClick();
        // Back starts HomePageActivity.
        assertEquals(HomePageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With no notifications on the backend, a second screen shows the nullNotification view
        // instead.
        backend.user(NO).notifications.clear();
        NotificationActivity empty = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        idleUntil(() -> empty.findViewById(R.id.nullNotification).getVisibility() == View.VISIBLE);
    }
}
