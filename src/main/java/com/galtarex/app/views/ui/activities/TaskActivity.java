/*
 * Shows one campaign's details and steps, records an install click with the server, then follows
 * the campaign's tracking link in an off-screen WebView and sends the user to wherever it lands.
 * onCreate fills the header from intent extras and calls getAppDetails, whose response fills the
 * shared step lists and the trackingUrl, source, ctit and purl fields. Tapping registerInstall
 * runs eventSendAppInstall, which reads those fields to build and load the link. Its
 * onPageFinished either opens the landing URL directly or, when the stored IS_S2S flag is true,
 * calls haveDialog, which counts down ctit milliseconds before opening purl. onResume and onPause
 * keep the IS_RESUMED preference in step with whether this screen is in front.
 */
package com.galtarex.app.views.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtarex.app.R;
import com.galtarex.app.model.appInstall.request.AppInstallRequest;
import com.galtarex.app.model.appInstall.response.AppInstallResponse;
import com.galtarex.app.model.appdetail.request.AppDetailRequest;
import com.galtarex.app.model.appdetail.response.AppDetailData;
import com.galtarex.app.model.appdetail.response.AppDetailResponse;
import com.galtarex.app.model.appdetail.response.StepsData;
import com.galtarex.app.model.appdetail.response.TaskStepsData;
import com.galtarex.app.retrofit.APIUtility;
import com.galtarex.app.utils.Preferences;
import com.galtarex.app.utils.ProgressDialog;
import com.galtarex.app.views.adapter.taskActivityAdapters.StepDataAdapter;
import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TaskActivity extends AppCompatActivity {

    StepDataAdapter stepDataAdapter;
    RecyclerView stepDataRecycler;
    /**
     * Both lists are cleared and refilled in place by getAppDetails, never reassigned; stepsData
     * is the list handed to StepDataAdapter in onCreate.
     */
    List<TaskStepsData> taskStepsData = new ArrayList<>();
    List<StepsData> stepsData = new ArrayList<>();
    TextView appName, price, rate, descRegister, note,registerInstall;
    ImageView app_icon, image;
    RatingBar star;
    WebView webView;
    /**
     * cid comes from the intent and goes into both requests; source is set from the detail
     * response and substituted into the tracking link; clickId is regenerated on every install
     * tap.
     */
    String cid, pkg, taskName, campName, source, clickId;
    AppInstallRequest appInstallRequest;
    AppDetailRequest appDetailRequest;
    LinearLayout greenLL;
    FrameLayout howItWorks;
    AlertDialog alertDialog;
    /**
     * Kept as a field so onDestroy can cancel a countdown that is still running.
     */
    CountDownTimer redirectTimer;


    /**
     * ctit is the countdown length in milliseconds given to haveDialog, and purl the address
     * opened when it ends; both keep these defaults until a detail response with status "200"
     * arrives.
     */
    public int ctit = 0;
    public String purl = "";
    /**
     * trackingUrl holds the tracking template from the last detail entry's turl. Its placeholders
     * are filled in eventSendAppInstall.
     */
    String youtubeLink,trackingUrl="";

    String trackier = "https://tracking.xapads.com/click?pid=PUBLISHER_ID&offer_id=OFFER_ID&sub1={your-click-id}&sub2={your_source}&sub3=ee&sub4={}";
    String affise = "https://tracking.xapads.com/click?pid=PUBLISHER_ID&offer_id=OFFER_ID&sub1={your-click-id}&sub2={your_source}&sub3={your_sub_source}&sub5={mobile_no}&sub6={token}&sub4={}";
    String affise2 = "https://tracking.xapads.com/click?pid=PUBLISHER_ID&offer_id=OFFER_ID&sub1={your-click-id}&sub2=N1&sub3=&sub4={}";
    String un_acadmey = "https://t.xapads.com/click?campaign_id=CAMPAIGN_ID&pub_id=PUBLISHER_ID&p1={your-click-id}&source={your_source}&p5={your_ip}&p6=&gaid={}";
    String preview_Url = "https://play.google.com/store/apps/details?id=com.example.sampleapp";


    /**
     * Fills length slots, each drawn independently from characters by SecureRandom, so characters
     * may repeat and a character listed twice is twice as likely. An empty array makes nextInt(0)
     * throw IllegalArgumentException, a length of 0 returns an empty string, and a negative length
     * throws NegativeArraySizeException.
     */
    public static String randomString(final char[] characters, final int length) {

        Random random = new SecureRandom();
        final char[] result = new char[length];

        for (int i = 0; i < result.length; i++) {
            result[i] = characters[random.nextInt(characters.length)];
        }

        return new String(result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        // Created in code and never added to the layout, so it is never seen; it only follows the
        // tracking redirects in eventSendAppInstall and is destroyed in onDestroy.
        webView = new WebView(this);

        taskName = getIntent().getStringExtra("task");
        cid = getIntent().getStringExtra("cid");
        pkg = getIntent().getStringExtra("pkg");
        campName = getIntent().getStringExtra("appTittle");
        stepDataRecycler = findViewById(R.id.stepDataRecycler);

        note = findViewById(R.id.note);
        star = findViewById(R.id.star);
        star.setNumStars(5);
        // A missing rate extra leaves the bar at its default, but a non-numeric one makes
        // parseFloat throw NumberFormatException.
        if(getIntent().getStringExtra("rate") != null)
            star.setRating(Float.parseFloat(getIntent().getStringExtra("rate")));

        howItWorks = findViewById(R.id.howItWorks);


        // The adapter starts over the still-empty stepsData and is attached to the recycler only
        // after the detail response has filled the list.
        stepDataAdapter = new StepDataAdapter(TaskActivity.this, stepsData, getIntent().getStringExtra("appIcon"));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(TaskActivity.this);
        stepDataRecycler.setLayoutManager(mLayoutManager);
        stepDataRecycler.setItemAnimator(new DefaultItemAnimator());

        app_icon = findViewById(R.id.app_icon);
        greenLL = findViewById(R.id.greenLL);
        appName = findViewById(R.id.appName);
        price = findViewById(R.id.price);
        rate = findViewById(R.id.rate);
        descRegister = findViewById(R.id.descRegister);
        registerInstall = findViewById(R.id.registerInstall);

        rate.setText(getIntent().getStringExtra("rate"));
        Glide.with(TaskActivity.this).load(getIntent().getStringExtra("appIcon")).into(app_icon);
        appName.setText(campName);

        Preferences.setPreference(TaskActivity.this, "APP_NAME", getIntent().getStringExtra("appTittle"));
        Preferences.setPreference(TaskActivity.this, "PKG_NAME", pkg);
        // The raw appPrice extra is appended to the currency string, so a missing extra shows as
        // "null".
        price.setText(getResources().getString(R.string.rs) + getIntent().getStringExtra("appPrice"));



        System.out.println("TASK_ID : " + getIntent().getStringExtra("taskId"));

        // youtubeLink stays null until getAppDetails sets it, and that method also shows this view
        // only when the link is non-empty.
        howItWorks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(youtubeLink));
                startActivity(i);
            }
        });

        registerInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventSendAppInstall();
            }
        });

        // Called last, so every view the response callback writes to has already been found.
        getAppDetails(cid);
    }

    /**
     * Starts a timer for time milliseconds ticking each second, but both callbacks are empty and
     * no reference is kept, so it has no visible effect and cannot be cancelled.
     */
    public void countDownTime(int time) {
        CountDownTimer countDownTimer = new CountDownTimer(time, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

            }

        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set true here and false in onPause, so the value reflects whether a screen that keeps it
        // is in the foreground.
        Preferences.setPreference(TaskActivity.this, "IS_RESUMED", true);
    }

    /**
     * Sends cid with the stored MOBILE_NO. On status "200" the S2S flag, ctit and purl come from
     * the first entry and source from the top of the response; the loop then appends every entry's
     * steps, but trackingUrl, youtubeLink and the howItWorks visibility are overwritten each pass.
     * With two entries, stepsData holds entry 0's steps followed by entry 1's, while the link and
     * button reflect entry 1 only. At least one entry with at least one task step is needed, since
     * get(0) is read directly.
     */
    public void getAppDetails(String cid) {
        appDetailRequest = new AppDetailRequest();
        appDetailRequest.setCid(cid);
        appDetailRequest.setNo(Preferences.getPreference(getApplicationContext(), "MOBILE_NO"));
        new APIUtility(getApplicationContext()).appDetail(TaskActivity.this, true, appDetailRequest, new APIUtility.APIResponseListener<AppDetailResponse>() {
            @Override
            public void onReceiveResponse(AppDetailResponse response) {
                System.out.println("APPP_DETAILSSSS : " + new Gson().toJson(response));
                // Status is compared as a string; any other value is shown to the user as a toast.
                if (response.getStatus().equals("200")) {

                    Preferences.setPreference(TaskActivity.this, "IS_S2S", response.getAppDetailData().get(0).getS2s());
                    ctit = response.getAppDetailData().get(0).getCtit();
                    purl = response.getAppDetailData().get(0).getPurl();
                    System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS : " + ctit + " , " + Preferences.getPreference_boolean(TaskActivity.this, "IS_S2S") + " , " + purl);

                    source = response.getSource();

                    descRegister.setText(response.getAppDetailData().get(0).getTask_steps().get(0).getDescription());
                    // Clearing first keeps a repeated call from appending the same rows twice.
                    taskStepsData.clear();
                    stepsData.clear();
                    for (int i = 0; i < response.getAppDetailData().size(); i++) {

                        taskStepsData.addAll(response.getAppDetailData().get(i).getTask_steps());
                        stepsData.addAll(response.getAppDetailData().get(i).getStepsData());
                        trackingUrl = response.getAppDetailData().get(i).getTurl();
                        System.out.println("GET URL IN RESPONSE : " + trackingUrl);
                        // Reads the first step of entry i, so each entry needs at least one task step.
                        youtubeLink = response.getAppDetailData().get(i).getTask_steps().get(0).getYoutubeLink();
                        if (youtubeLink.length() > 0)
                            howItWorks.setVisibility(View.VISIBLE);
                        else
                            howItWorks.setVisibility(View.GONE);
                    }

                    // Attached only here, after both lists are filled, so the recycler first binds
                    // the complete list.
                    stepDataRecycler.setAdapter(stepDataAdapter);
                } else
                    Toast.makeText(TaskActivity.this, "" + response.getStatus(), Toast.LENGTH_SHORT).show();
            }

            // A network failure or a failed status leaves the screen as onCreate set it up.
            @Override
            public void onFailure() {

            }

            @Override
            public void onStatusFailed(AppDetailResponse mainResponse) {

                return;
            }
        });
    }

    /**
     * Each tap makes a new 40-character clickId and reports it with the phone number, stored
     * ADVT_ID, cid, the ncid extra and token. On status "200" it fills the tracking template and
     * loads it in the hidden WebView, whose client chooses where to send the user.
     */
    public void eventSendAppInstall() {
        // The alphabet is the current millisecond time as decimal digits followed by digits and
        // lowercase letters; a 13-digit time gives 49 characters, so only 0-9 and a-z appear and
        // digits are drawn more often than letters.
        clickId = randomString((System.currentTimeMillis() + "0123456789abcdefghijklmnopqrstuvwxyz").toCharArray(), 40);
        System.out.println("CLICK ID : " + clickId);

        appInstallRequest = new AppInstallRequest();
        appInstallRequest.setMobileNo(Preferences.getPreference(TaskActivity.this, "MOBILE_NO"));
        appInstallRequest.setGaid(Preferences.getPreference(TaskActivity.this, "ADVT_ID"));
        appInstallRequest.setCid(cid);
        appInstallRequest.setClickId(clickId);
        appInstallRequest.setNcid(getIntent().getStringExtra("ncid"));
        appInstallRequest.setToken(Preferences.getPreference(TaskActivity.this, "TOKEN"));
        new APIUtility(getApplicationContext()).appInstall(TaskActivity.this, true, appInstallRequest, new APIUtility.APIResponseListener<AppInstallResponse>() {
            @Override
            public void onReceiveResponse(AppInstallResponse response) {
                if (response.getStatus().equals("200")) {

                    // Braces are stripped first so the bare names can be matched. A template
                    // ending "sub1={your-click-id}&sub2={your_source}&sub4={}" becomes
                    // "sub1=<clickId>&sub2=<source>&sub4=", and the stored ADVT_ID appended at
                    // load time fills that last empty parameter. String.replace matches plain text
                    // and replaces every occurrence of each name.
                    String FinaltrackierURL = trackingUrl.replace("{", "").replace("}", "");
                    FinaltrackierURL = FinaltrackierURL.replace("your-click-id", clickId);
                    System.out.println("FIRST REPLACE BRACES & CLICK ID : " + FinaltrackierURL);

                    FinaltrackierURL = FinaltrackierURL.replace("mobile_no", Preferences.getPreference(TaskActivity.this, "MOBILE_NO"));
                    FinaltrackierURL = FinaltrackierURL.replace("token", Preferences.getPreference(TaskActivity.this, "TOKEN"));
                    System.out.println("MOBILE NO & TOKEN REPLACED");

                    System.out.println("BRAND : " + Build.BRAND);

                    FinaltrackierURL = FinaltrackierURL.replace("your_source", source);
                    // The sub-source parameter is kept but left with an empty value.
                    FinaltrackierURL = FinaltrackierURL.replace("your_sub_source", "");
                    FinaltrackierURL = FinaltrackierURL.replace("your_ip", Preferences.getPreference(TaskActivity.this, "IP"));

                    //Last Part of URL - ADVERTISING ID

                    System.out.println("RANDOM NUMBER : " + Preferences.getPreference(TaskActivity.this, "ADVT_ID"));

                    Uri uri = Uri.parse(FinaltrackierURL + Preferences.getPreference(TaskActivity.this, "ADVT_ID"));
                    // Each branch of onPageFinished either dismisses this spinner itself or hands
                    // over to haveDialog, whose onFinish dismisses it.
                    ProgressDialog.start(TaskActivity.this);
                    // Returning false lets the WebView follow every redirect itself, and
                    // onPageFinished then runs for each page that finishes loading.
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            System.out.println("shouldOverrideUrlLoading : " + url);

                            return false;
                        }


                        public void onPageFinished(WebView view, String url) {

                            System.out.println("onPageFinished : " + url);

                            if (url.contains("disabled")) {
                                ProgressDialog.dismiss();
                                System.out.println("If URLLLLLLLLLLLLLLLLLLLLLLLLLLLl : " + url);
                            } else if (url.contains("market://")) {
                                if (Preferences.getPreference_boolean(TaskActivity.this, "IS_S2S"))
                                    haveDialog(ctit, url);
                                else {
                                    ProgressDialog.dismiss();
                                    System.out.println("else if URLLLLLLLLLLLLLLLLLLLLLLLLLLLl : " + url);
                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                    builder.setShowTitle(false);
                                    CustomTabsIntent customTabsIntent = builder.build();
                                    customTabsIntent.launchUrl(TaskActivity.this, Uri.parse(url));
                                }
                            } else {
                                if (Preferences.getPreference_boolean(TaskActivity.this, "IS_S2S"))
                                    haveDialog(ctit, url);
                                else {
                                    System.out.println("else URLLLLLLLLLLLLLLLLLLLLLLLLLLLl : " + url);
                                    ProgressDialog.dismiss();
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(i);
                                }
                            }
                        }
                    });
                    // Loads the same address that was parsed into uri: the filled template with
                    // ADVT_ID appended.
                    webView.loadUrl(FinaltrackierURL + Preferences.getPreference(TaskActivity.this, "ADVT_ID"));
                } else
                    Toast.makeText(TaskActivity.this, "" + response.getStatus(), Toast.LENGTH_SHORT).show();
            }

            // As with the detail request, failures are silently ignored and no page is loaded.
            @Override
            public void onFailure() {

            }

            @Override
            public void onStatusFailed(AppInstallResponse mainResponse) {
                return;
            }
        });

    }

    /**
     * Shows a blocking countdown, then opens purl in a Custom Tab. The url argument does not
     * affect where the user goes. While the dialog shows, later finished pages start no other.
     */
    public void haveDialog(final int yourMilliseconds, String url) {
        if (alertDialog != null && alertDialog.isShowing())
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(TaskActivity.this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent, since the AlertDialog supplies the window that holds it.
        final View view = layoutInflater.inflate(R.layout.redirect_dialog, null);
        builder.setView(view);

        TextView redirect = view.findViewById(R.id.redirect);

        TextView title = view.findViewById(R.id.title);
        title.setText(campName);


        // The timer starts once alertDialog is shown, since with 0 it finishes inside start.
        // Roughly, 5000 ms shows 5, 4, 3, 2 and then redirects. With 0 it finishes at once and no
        // countdown text appears.
        redirectTimer = new CountDownTimer(yourMilliseconds, 1000) {
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished > 1000) {
                    String text = "We are redirecting in <b>" + millisUntilFinished / 1000 + "</b> seconds...</b>";
                    redirect.setText(Html.fromHtml(text));
                }
            }

            // Closes the spinner and the dialog before leaving, and always opens purl from the
            // detail response, never the URL that triggered the dialog.
            public void onFinish() {
                ProgressDialog.dismiss();
                alertDialog.dismiss();
                System.out.println("have dialog : " + purl);
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setShowTitle(false);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(TaskActivity.this, Uri.parse(purl));
            }

        };
        // Cancelling is switched off after show, so neither back nor an outside touch can close
        // it; only onFinish or onDestroy does.
        alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setCancelable(false);

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        redirectTimer.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog window, the countdown, the WebView and the spinner that
        // their callbacks would have ended do not outlive the activity.
        if (alertDialog != null)
            alertDialog.dismiss();
        if (redirectTimer != null)
            redirectTimer.cancel();
        webView.destroy();
        ProgressDialog.dismiss();
    }

    /**
     * Paired with onResume so IS_RESUMED is false whenever this screen is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Preferences.setPreference(TaskActivity.this, "IS_RESUMED", false);
    }
}
