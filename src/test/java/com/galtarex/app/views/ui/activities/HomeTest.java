package com.galtarex.app.views.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.AppTest;
import com.galtarex.app.R;
import com.galtarex.app.model.appdetail.response.StepsData;
import com.galtarex.app.model.login.response.RefreshAppListData;
import com.galtarex.app.model.offerHistory.response.OfferHistoryData;
import com.galtarex.app.utils.Preferences;
import com.galtarex.app.views.adapter.homeActivityAdapters.HomeAdapter;
import com.galtarex.app.views.adapter.offerHistoryAdapters.OfferHistoryAdapter;
import com.galtarex.app.views.adapter.taskActivityAdapters.StepDataAdapter;
import com.google.gson.Gson;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The header, the Home, History and Refer & Earn tabs, the offer task, back and logs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    /**
     * Sets the session preferences before the build, so the activity's requests carry the seeded
     * number. setup() takes the activity through create, start and resume and makes it visible.
     */
    private HomePageActivity home() {
        loggedIn();
        return Robolectric.buildActivity(HomePageActivity.class).setup().get();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Returns the drawable resource a view's background was created from, so a tab's icon can be
     * compared to an R.drawable id.
     */
    private static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getBackground()).getCreatedFromResId();
    }

    /**
     * Builds TaskActivity straight from an intent with fixed extras. ncid is "n" plus cid, so
     * "c102" gives "n102".
     */
    private TaskActivity task(String cid) {
        Intent intent = new Intent(app(), TaskActivity.class).putExtra("cid", cid).putExtra("ncid", "n" + cid)
                .putExtra("appTittle", "Offer").putExtra("appPrice", "30").putExtra("rate", "4.3");
        return Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
    }

    /** Lays a row out as its list would, so that Glide knows the size to load for. */
    private static void laidOut(View row) {
        // Width is exactly 1080 and height is unspecified, so the row takes its natural height,
        // which layout then uses.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
    }

    @Test
    public void headerShowsBalanceAndUnreadCount() {
        HomePageActivity home = home();
        // The money text stays empty until the balance answer arrives, so waiting for any text
        // waits for that response.
        idleUntil(() -> !text(home, R.id.money).isEmpty());
        assertEquals("₹370", text(home, R.id.money));
        assertEquals("1", text(home, R.id.noti_count));
        // The preferences are checked as well as the header, so the values are stored, not only
        // shown.
        assertEquals("370", Preferences.getPreference(app(), "BALANCE"));
        assertEquals("1", Preferences.getPreference(app(), "NOTIFICATION_COUNT"));
    }

    @Test
    public void noOffersLeftShowsEmptyView() {
        // Marking these packages as installed leaves the backend no offer to list, so the Home tab
        // gets an empty data list.
        backend.user(NO).apps.add("com.example.quizmaster");
        backend.user(NO).apps.add("com.example.budgetbook");
        backend.user(NO).apps.add("com.example.stepcounter");
        HomePageActivity home = home();
        idleUntil(() -> home.findViewById(R.id.nullOffers).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void offerTaskRegistersInstallAndFollowsTrackingUrl() throws Exception {
        HomePageActivity home = home();
        // rows waits until the list has items and is shown, then lays it out so that getChildAt(0)
        // is a bound row.
        RecyclerView offers = rows(root(home), R.id.recyclerView);
        offers.getChildAt(0).findViewById(R.id.next).performClick();
        // Robolectric records a started activity without launching it, so the intent is read back
        // and TaskActivity is built from it by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("c101", intent.getStringExtra("cid"));
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        RecyclerView steps = rows(root(task), R.id.stepDataRecycler);
        assertEquals(2, steps.getAdapter().getItemCount());
        // The step reward has a space after the rupee sign ("₹ 10"), while the price header has
        // none ("₹30").
        assertEquals("₹ 10", text(steps.getChildAt(0), R.id.reward));
        assertEquals("Install Quiz Master and play one quiz.", text(task, R.id.descRegister));
        assertEquals("₹30", text(task, R.id.price));
        task.findViewById(R.id.howItWorks).performClick();
        assertEquals("http://127.0.0.1/howto/c101", shadowOf(task).getNextStartedActivity().getDataString());

        task.findViewById(R.id.registerInstall).performClick();
        // Waits until the web view has loaded a URL; the click recorded by the backend is then
        // read back.
        idleUntil(() -> shadowOf(task.webView).getLastLoadedUrl() != null);
        JSONObject click = new JSONObject(backend.user(NO).clicks.get(0).toString());
        assertEquals("c101", click.getString("cid"));
        assertEquals("n101", click.getString("ncid"));
        assertEquals("tok", click.getString("token"));
        assertEquals(NO, click.getString("no"));
        // The tracking URL carries the offer id, the click id recorded for this click, the number
        // and the token. sub3, p5 and gaid are empty in this run.
        assertEquals("http://127.0.0.1/click?offer=c101&sub1=" + click.getString("clickid")
                + "&sub2=galtarex&sub3=&sub5=" + NO + "&sub6=tok&p5=&gaid=", shadowOf(task.webView).getLastLoadedUrl());

        // a store link opens in a Custom Tab, any other page by ACTION_VIEW
        shadowOf(task.webView).getWebViewClient().onPageFinished(task.webView, "market://details?id=com.example.quizmaster");
        Intent store = shadowOf(task).getNextStartedActivity();
        assertEquals("market://details?id=com.example.quizmaster", store.getDataString());
        // The Custom Tabs session extra is what tells the store launch apart from the plain
        // ACTION_VIEW below.
        assertTrue(store.hasExtra("android.support.customtabs.extra.SESSION"));
        shadowOf(task.webView).getWebViewClient().onPageFinished(task.webView, "http://127.0.0.1/landing");
        Intent view = shadowOf(task).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertFalse(view.hasExtra("android.support.customtabs.extra.SESSION"));
        // a disabled campaign sends the user nowhere
        shadowOf(task.webView).getWebViewClient().onPageFinished(task.webView, "http://127.0.0.1/disabled");
        // getNextStartedActivity removes each intent it returns, so null here means the disabled
        // page started nothing new.
        assertNull(shadowOf(task).getNextStartedActivity());

        // the History tab lists the install as Pending
        home.findViewById(R.id.history).performClick();
        RecyclerView history = rows(root(home), R.id.offerHistoryRecycler);
        assertEquals("Quiz Master", text(history.getChildAt(0), R.id.appName));
        assertEquals("Pending", text(history.getChildAt(0), R.id.taskStatus));
    }

    @Test
    public void s2sOfferCountsDownThenOpensPurl() {
        loggedIn();
        TaskActivity task = task("c102");
        // Waits for the offer details to set ctit to 3000, the value the timings below rely on.
        idleUntil(() -> task.ctit == 3000);
        task.findViewById(R.id.registerInstall).performClick();
        idleUntil(() -> shadowOf(task.webView).getLastLoadedUrl() != null);
        // each page of a redirect chain finishes, but one countdown runs
        shadowOf(task.webView).getWebViewClient().onPageFinished(task.webView, "http://127.0.0.1/landing");
        shadowOf(task.webView).getWebViewClient().onPageFinished(task.webView, "http://127.0.0.1/landing2");
        // At 1.5 s into the 3000 countdown the dialog is still up and reads 2 seconds, and nothing
        // has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(task.alertDialog.isShowing());
        assertEquals("We are redirecting in 2 seconds...", ((TextView) task.alertDialog.findViewById(R.id.redirect)).getText().toString());
        assertNull(shadowOf(task).getNextStartedActivity());
        // Two more seconds pass the end of the countdown, which closes the dialog and starts the
        // store intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(task.alertDialog.isShowing());
        assertEquals("market://details?id=com.example.budgetbook", shadowOf(task).getNextStartedActivity().getDataString());
        // A second null shows that the two finished pages produced a single redirect.
        assertNull(shadowOf(task).getNextStartedActivity());
        // No dialog from this run is left showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void leavingDuringTheCountdownCancelsTheRedirect() {
        loggedIn();
        Intent intent = new Intent(app(), TaskActivity.class).putExtra("cid", "c102").putExtra("appTittle", "Offer");
        ActivityController<TaskActivity> controller = Robolectric.buildActivity(TaskActivity.class, intent).setup();
        TaskActivity task = controller.get();
        idleUntil(() -> task.ctit == 3000);
        task.findViewById(R.id.registerInstall).performClick();
        idleUntil(() -> shadowOf(task.webView).getLastLoadedUrl() != null);
        shadowOf(task.webView).getWebViewClient().onPageFinished(task.webView, "http://127.0.0.1/landing");
        // The activity is taken down mid-countdown. Idling 4 s, past the 3000 countdown, then
        // shows that no redirect was started.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(task).getNextStartedActivity());
        // The web view is destroyed together with the activity.
        assertTrue(shadowOf(task.webView).wasDestroyCalled());
    }

    @Test
    public void s2sOfferWithNoCountdownAndTwoDetailEntries() {
        loggedIn();
        TaskActivity task = task("c103");
        RecyclerView steps = rows(root(task), R.id.stepDataRecycler);
        assertEquals(2, steps.getAdapter().getItemCount());
        task.findViewById(R.id.howItWorks).performClick();
        assertEquals("http://127.0.0.1/howto/c103", shadowOf(task).getNextStartedActivity().getDataString());
        task.findViewById(R.id.registerInstall).performClick();
        idleUntil(() -> shadowOf(task.webView).getLastLoadedUrl() != null);
        shadowOf(task.webView).getWebViewClient().onPageFinished(task.webView, "http://127.0.0.1/landing");
        // With no countdown, the redirect is started within onPageFinished itself and no dialog is
        // shown.
        assertFalse(task.alertDialog.isShowing());
        assertEquals("market://details?id=com.example.stepcounter", shadowOf(task).getNextStartedActivity().getDataString());
    }

    @Test
    public void recycledRowsDropTheEarlierRowsImageAndGrey() {
        Gson gson = new Gson();
        // A real image file on disk lets the image load complete, so the first bind leaves a
        // drawable for the second bind to clear.
        String image = new File("src/main/res/drawable/logo.png").getAbsolutePath();
        RecyclerView parent = new RecyclerView(app());
        parent.setLayoutManager(new LinearLayoutManager(app()));
        // Offer A has an image path and B an empty one. Binding B into the holder that showed A
        // must leave no drawable.
        List<RefreshAppListData> offers = Arrays.asList(gson.fromJson("{bi:'" + image + "',name:'A'}", RefreshAppListData.class),
                gson.fromJson("{bi:'',name:'B'}", RefreshAppListData.class));
        HomeAdapter home = new HomeAdapter(app(), offers);
        HomeAdapter.MyViewHolder offer = home.onCreateViewHolder(parent, 0);
        laidOut(offer.itemView);
        home.onBindViewHolder(offer, 0);
        idleUntil(() -> offer.bi.getDrawable() != null);
        home.onBindViewHolder(offer, 1);
        assertNull(offer.bi.getDrawable());

        // The same check for history rows: a Completed entry with a logo, then a Pending one
        // without.
        List<OfferHistoryData> done = Arrays.asList(gson.fromJson("{taskStatus:'Completed',logo:'" + image + "'}", OfferHistoryData.class),
                gson.fromJson("{taskStatus:'Pending'}", OfferHistoryData.class));
        OfferHistoryAdapter history = new OfferHistoryAdapter(app(), done);
        OfferHistoryAdapter.MyViewHolder row = history.onCreateViewHolder(parent, 0);
        laidOut(row.itemView);
        history.onBindViewHolder(row, 0);
        idleUntil(() -> row.appIcon.getDrawable() != null);
        history.onBindViewHolder(row, 1);
        assertNull(row.appIcon.getDrawable());

        // A step with status false, then one with status true, are bound into one holder. The
        // asserted black text, green reward and absent tint and filter are what the second bind
        // must leave behind.
        List<StepsData> steps = Arrays.asList(gson.fromJson("{status:false}", StepsData.class), gson.fromJson("{status:true}", StepsData.class));
        StepDataAdapter stepAdapter = new StepDataAdapter(app(), steps, "");
        StepDataAdapter.MyViewHolder step = stepAdapter.onCreateViewHolder(parent, 0);
        stepAdapter.onBindViewHolder(step, 0);
        stepAdapter.onBindViewHolder(step, 1);
        assertEquals(Color.BLACK, step.text.getCurrentTextColor());
        assertEquals(Color.parseColor("#2E7D32"), step.reward.getCurrentTextColor());
        assertNull(step.date.getBackgroundTintList());
        assertNull(step.logo.getColorFilter());
    }

    @Test
    public void statusOtherThan200IsShown() {
        loggedIn();
        // c999 yields a 404 status. The raw status appears as a toast, first when the details load
        // and again on register.
        TaskActivity task = task("c999");
        idleUntil(() -> "404".equals(ShadowToast.getTextOfLatestToast()));
        // Reset so that the second wait cannot be met by the first toast.
        ShadowToast.reset();
        task.findViewById(R.id.registerInstall).performClick();
        idleUntil(() -> "404".equals(ShadowToast.getTextOfLatestToast()));
        // No URL is loaded when the register call returns a non-200 status.
        assertNull(shadowOf(task.webView).getLastLoadedUrl());
    }

    @Test
    public void historyWithoutOffersShowsEmptyView() {
        HomePageActivity home = home();
        home.findViewById(R.id.history).performClick();
        // The history views exist only after the tab's fragment is created, so findViewById may
        // return null at first. isShown also needs every parent to be visible.
        idleUntil(() -> home.findViewById(R.id.nullOffers) != null && home.findViewById(R.id.nullOffers).isShown());
        assertEquals(View.GONE, home.findViewById(R.id.offerHistoryRecycler).getVisibility());
    }

    @Test
    public void referAndEarnCopiesAndSharesTheCode() {
        HomePageActivity home = home();
        home.findViewById(R.id.refer).performClick();
        // Runs the fragment transaction posted by the tab click, so the invite views exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NO, text(home, R.id.inviteCode));
        home.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(NO, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        home.findViewById(R.id.social).performClick();
        // The started activity is the chooser; the share intent sits in its EXTRA_INTENT.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(NO));
    }

    @Test
    public void tabsSetIconsAndBackReturnsHomeThenAsksToExit() {
        HomePageActivity home = home();
        // Each row holds the tab to click, its icon view, the active drawable expected on that
        // view, and the title image expected for that tab.
        int[][] tabs = {{R.id.history, R.id.ivHistory, R.drawable.ic_history_active, R.drawable.ic_history_bar},
                {R.id.refer, R.id.ivRefer, R.drawable.ic_refer_and_earn_active, R.drawable.ic_reffer_bar},
                {R.id.more, R.id.ivMore, R.drawable.ic_more_active, R.drawable.ic_more}};
        String[] titles = {"History", "Refer & Earn", "More"};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i][0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[i], text(home, R.id.testing));
            assertEquals(tabs[i][2], icon(home, tabs[i][1]));
            assertEquals(tabs[i][3], icon(home, R.id.tittleImage));
            // The Home icon stays inactive whichever other tab is open.
            assertEquals(R.drawable.ic_home, icon(home, R.id.ivHome));
        }
        home.findViewById(R.id.history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back press from a tab returns to Home without a dialog; the second, from Home,
        // shows the Exit dialog.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Home", text(home, R.id.testing));
        assertEquals(R.drawable.ic_home_active, icon(home, R.id.ivHome));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", ((TextView) exit.findViewById(R.id.title)).getText().toString());
        exit.findViewById(R.id.cancel).performClick();
        assertFalse(exit.isShowing());

        // The notification icon starts NotificationActivity and finishes home.
        home.findViewById(R.id.notification).performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void failedUpdateResultIsLogged() {
        HomePageActivity home = home();
        // Request code 11 is used. The cancelled result is logged as "11, 0" (RESULT_CANCELED is
        // 0), while RESULT_OK logs nothing, so exactly one log arrives.
        home.onActivityResult(11, Activity.RESULT_CANCELED, null);
        home.onActivityResult(11, Activity.RESULT_OK, null);
        idleUntil(() -> !backend.logs.isEmpty());
        assertEquals("11, 0", backend.logs.get(0).get("log").getAsString());
        assertEquals(1, backend.logs.size());
    }
}
