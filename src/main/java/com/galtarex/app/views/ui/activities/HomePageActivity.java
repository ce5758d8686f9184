/*
 * Runs the main screen: a toolbar and a bottom bar of four tabs (Home, History, Refer & Earn,
 * More) that swap fragments in one frame, plus a toolbar money view that opens the payment
 * fragment under the More icon. Each tab handler resets the four icons, sets the toolbar title
 * text and image, and replaces the frame's fragment. Back presses share the
 * doubleBackToExitPressedOnce flag with the tabs, the money click, onResume and a timer on
 * backHandler. When the flag is true a back press opens the exit dialog; otherwise it returns to
 * Home, sets the flag, and clears it again three seconds later. Resume and pause state, version
 * details and money-click state are kept in Preferences, and the balance and notification count
 * are refreshed on each resume.
 */
package com.galtarex.app.views.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galtarex.app.R;
import com.galtarex.app.model.feedback.request.FeedbackRequest;
import com.galtarex.app.model.feedback.response.FeedbackResponse;
import com.galtarex.app.model.userData.request.UserDataRequest;
import com.galtarex.app.retrofit.APIUtility;
import com.galtarex.app.utils.CommonUtils;
import com.galtarex.app.utils.Preferences;
import com.galtarex.app.utils.Utils;
import com.galtarex.app.views.ui.fragments.AvailOfferFragment;
import com.galtarex.app.views.ui.fragments.InviteFragment;
import com.galtarex.app.views.ui.fragments.MoreFragment;
import com.galtarex.app.views.ui.fragments.OfferHistoryFragment;
import com.galtarex.app.views.ui.fragments.PaymentFragment;

public class HomePageActivity extends AppCompatActivity {
    public static String INITIALIZATIO_VECTOR = "1234567891234567";
    public String PLAIN_TEXT = "JANE DOE";
    public String ENCRYPTION_KEY = "YOUR_ENCRYPTION_KEY";

    /**
     * Star rating read from the rate-us dialog at submit time, then copied into the feedback
     * request.
     */
    float rate;
    LinearLayout home,history,refer,more;
    ImageView ivHome,ivHistory,ivRefer,ivMore;
    FrameLayout frame;
    /**
     * The fragment most recently placed in the frame; every tab handler and back press overwrites
     * it before the replace transaction.
     */
    Fragment fragment = null;
    Toolbar toolbar;
    /**
     * money and noti_count are filled by Utils.userData in setCountText; testing receives the
     * title text of whichever screen is showing.
     */
    TextView money,testing,noti_count;
    ImageView tittleImage;
    PackageInfo pInfo = null;
    UserDataRequest userDataRequest;
    FeedbackRequest feedbackRequest;
    /**
     * The rate-us dialog, kept so the feedback callback can dismiss it once the server answers
     * with status "200".
     */
    AlertDialog alertDialog = null;
    /**
     * Request code checked in onActivityResult; only a non-OK result for this code is logged.
     */
    private static final int RC_APP_UPDATE = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);

        frame = findViewById(R.id.frame);
        home = findViewById(R.id.home);
        history = findViewById(R.id.history);
        refer = findViewById(R.id.refer);
        more = findViewById(R.id.more);
        ivHome = findViewById(R.id.ivHome);
        ivHistory = findViewById(R.id.ivHistory);
        ivRefer = findViewById(R.id.ivRefer);
        ivMore = findViewById(R.id.ivMore);
        tittleImage = findViewById(R.id.tittleImage);
        toolbar = findViewById(R.id.toolbar);
        money = toolbar.findViewById(R.id.money);
        testing = toolbar.findViewById(R.id.testing);
        // Opens the notification list and finishes this activity; NotificationActivity starts a
        // fresh HomePageActivity when the user leaves it.
        toolbar.findViewById(R.id.notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomePageActivity.this, NotificationActivity.class));
                finish();
            }
        });
        money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the payment screen as open so onBackPressed clears this preference and
                // goes back to Home. Clearing the flag means the first back press returns to Home
                // rather than opening the exit dialog.
                Preferences.setPreference(HomePageActivity.this, "MONEYCLICKED", true);
                doubleBackToExitPressedOnce = false;
                ivHome.setBackgroundResource(R.drawable.ic_home);
                ivHistory.setBackgroundResource(R.drawable.ic_history);
                ivRefer.setBackgroundResource(R.drawable.ic_refer_and_earn);
                // Payment has no tab of its own, so the More icon is the highlighted one while it
                // shows.
                ivMore.setBackgroundResource(R.drawable.ic_more_active);
                testing.setText("Payment");
                tittleImage.setBackgroundResource(R.drawable.ic_more);
                fragment = new PaymentFragment(HomePageActivity.this);
                if (fragment != null) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frame, fragment);
                    fragmentTransaction.commit();
                }
            }
        });
        noti_count = toolbar.findViewById(R.id.noti_count);
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = pInfo.versionName;
        System.out.println("VERSION : " + versionName + ", " + pInfo.versionCode);
        // Version name and code are saved under V_NAME and V_CODE for other screens to read from
        // Preferences.
        Preferences.setPreference(this, "V_NAME", versionName);
        Preferences.setPreference(this, "V_CODE", pInfo.versionCode);

        // Home is the first screen shown, so the icons and title below are set to match it.
        fragment = new AvailOfferFragment(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();
        testing.setText("Home");
        tittleImage.setBackgroundResource(R.drawable.ic_home);
        ivHome.setBackgroundResource(R.drawable.ic_home_active);
        ivHistory.setBackgroundResource(R.drawable.ic_history);
        ivRefer.setBackgroundResource(R.drawable.ic_refer_and_earn);
        ivMore.setBackgroundResource(R.drawable.ic_more);


        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home sets the flag and cancels any pending reset timer, so the next back press
                // opens the exit dialog, even after three seconds have passed.
                doubleBackToExitPressedOnce = true;
                backHandler.removeCallbacksAndMessages(null);
                ivHome.setBackgroundResource(R.drawable.ic_home_active);
                ivHistory.setBackgroundResource(R.drawable.ic_history);
                ivRefer.setBackgroundResource(R.drawable.ic_refer_and_earn);
                ivMore.setBackgroundResource(R.drawable.ic_more);
                testing.setText("Home");
                tittleImage.setBackgroundResource(R.drawable.ic_home);
                fragment = new AvailOfferFragment(HomePageActivity.this);
                if (fragment != null) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frame, fragment);
                    fragmentTransaction.commit();
                }
            }
        });

        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving Home clears the flag, so the next back press returns to Home instead of
                // offering to exit.
                doubleBackToExitPressedOnce = false;
                ivHome.setBackgroundResource(R.drawable.ic_home);
                ivHistory.setBackgroundResource(R.drawable.ic_history_active);
                ivRefer.setBackgroundResource(R.drawable.ic_refer_and_earn);
                ivMore.setBackgroundResource(R.drawable.ic_more);
                testing.setText("History");
                tittleImage.setBackgroundResource(R.drawable.ic_history_bar);
                fragment = new OfferHistoryFragment();
                if (fragment != null) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frame, fragment);
                    fragmentTransaction.commit();
                }
            }
        });

        refer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doubleBackToExitPressedOnce = false;
                ivHome.setBackgroundResource(R.drawable.ic_home);
                ivHistory.setBackgroundResource(R.drawable.ic_history);
                ivRefer.setBackgroundResource(R.drawable.ic_refer_and_earn_active);
                ivMore.setBackgroundResource(R.drawable.ic_more);
                testing.setText("Refer & Earn");
                tittleImage.setBackgroundResource(R.drawable.ic_reffer_bar);
                fragment = new InviteFragment();
                if (fragment != null) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frame, fragment);
                    fragmentTransaction.commit();
                }
            }
        });

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doubleBackToExitPressedOnce = false;
                ivHome.setBackgroundResource(R.drawable.ic_home);
                ivHistory.setBackgroundResource(R.drawable.ic_history);
                ivRefer.setBackgroundResource(R.drawable.ic_refer_and_earn);
                ivMore.setBackgroundResource(R.drawable.ic_more_active);
                testing.setText("More");
                tittleImage.setBackgroundResource(R.drawable.ic_more);
                // MoreFragment is given the frame, title text and title image so it can change
                // them itself.
                fragment = new MoreFragment(HomePageActivity.this,frame,testing,tittleImage);
                if (fragment != null) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frame, fragment);
                    fragmentTransaction.commit();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only update results are handled; a resultCode other than RESULT_OK is logged locally and
        // through CommonUtils.placeLogs.
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode != RESULT_OK) {
                CommonUtils.placeLogs(this, "LoginActivity", requestCode + ", " + resultCode);
                Log.e("HOME_PAGE_ACTIVITY.THIS", "onActivityResult: app download failed");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After any resume the next back press opens the exit dialog, whichever tab is showing.
        doubleBackToExitPressedOnce = true;
        // IS_RESUMED stays true while this screen is in the foreground; onPause sets it back to
        // false.
        Preferences.setPreference(this, "IS_RESUMED", true);
        setCountText();
    }

    /**
     * Passes the money and notification-count views to Utils.userData so it can refresh them;
     * public so other code can call it too.
     */
    public void setCountText() {
        Utils.userData(userDataRequest, this, money, noti_count);
    }

    /**
     * The last retention dialog shown, kept so its Cancel button and onDestroy can dismiss it.
     */
    AlertDialog finalAlertDialog = null;

    /**
     * Shows a confirm dialog whose OK action depends on flag. "logout" clears IS_LOGIN, starts
     * SplashScreen and finishes every activity in the task; "exit" only finishes the task's
     * activities. Any other flag leaves OK doing nothing, and the dialog stays open.
     */
    public void retentionDialog(Activity context, String title, String str_message, String flag) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        LayoutInflater layoutInflaterAndroid = context.getLayoutInflater();
        View dialogView = layoutInflaterAndroid.inflate(R.layout.retention_dialog, null);

        dialog.setView(dialogView);

        TextView tvOkay = dialogView.findViewById(R.id.ok);
        TextView tvCancel = dialogView.findViewById(R.id.cancel);
        TextView tvTitle = dialogView.findViewById(R.id.title);
        TextView tvMessage = dialogView.findViewById(R.id.message);

        tvTitle.setText(title);
        tvMessage.setText(str_message);

        tvOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (flag.equals("logout")) {
                    Preferences.setPreference(context, "IS_LOGIN", false);
                    context.startActivity(new Intent(context, SplashScreen.class));
                    context.finishAffinity();
                } else if (flag.equals("exit")) {
                    context.finishAffinity();
                }

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalAlertDialog != null){
                    finalAlertDialog.dismiss();
                }
            }
        });

         // Created after the listeners are set; the Cancel listener reads this field only when
         // clicked, so it is set by then.
         finalAlertDialog = dialog.create();
        finalAlertDialog.show();
        // The window background is made transparent after show, so only the inflated layout's own
        // background is visible.
        finalAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside do not close the dialog; it closes through Cancel, or through OK when the
        // activity finishes.
        finalAlertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Rate Us (More tab): the rating and the text go to the server's feedback route.
     */
    public void rateUsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.alert_rate_us, null);
        builder.setView(dialogView);
        final RatingBar ratingBar = dialogView.findViewById(R.id.ratingBar);
        final EditText feedback = dialogView.findViewById(R.id.feedback);
        dialogView.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read when Submit is tapped, so whatever the user last set is sent.
                rate = ratingBar.getRating();
                feedbackRequest = new FeedbackRequest();
                // The stored MOBILE_NO identifies whose feedback this is.
                feedbackRequest.setMobileNo(Preferences.getPreference(HomePageActivity.this, "MOBILE_NO"));
                feedbackRequest.setRating(rate);
                feedbackRequest.setFeedback(feedback.getText().toString());
                new APIUtility(getApplicationContext()).feedback(HomePageActivity.this, true, feedbackRequest, new APIUtility.APIResponseListener<FeedbackResponse>() {
                    @Override
                    public void onReceiveResponse(FeedbackResponse response) {
                        // Status is compared as the string "200". On success the user sees a
                        // thank-you toast and the dialog closes; any other status is shown in a
                        // toast and the dialog stays open for another try.
                        if (response.getStatus().equals("200")) {
                            Toast.makeText(HomePageActivity.this, "Thank you for your feedback!", Toast.LENGTH_SHORT).show();
                            alertDialog.dismiss();
                        } else
                            Toast.makeText(HomePageActivity.this, "" + response.getStatus(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onStatusFailed(FeedbackResponse response) {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        });
        // Stored in the field so the response callback above can dismiss it.
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog's window does not stay attached after the activity is
        // destroyed.
        if (finalAlertDialog != null){
            finalAlertDialog.dismiss();
        }
    }

    /**
     * Starts true, so a back press on the first Home screen goes straight to the exit dialog.
     */
    boolean doubleBackToExitPressedOnce = true;
    // Runs the timer that clears doubleBackToExitPressedOnce, so a newer back press or the Home tab
    // can cancel an older one.
    Handler backHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onBackPressed() {
        // When the CLICKED preference is set, the flag is forced false and the preference cleared,
        // so this press returns to Home instead of opening the exit dialog.
        if (Preferences.getPreference_boolean(HomePageActivity.this, "CLICKED")) {
            doubleBackToExitPressedOnce = false;
            Preferences.setPreference(HomePageActivity.this, "CLICKED", false);
        }

        if (doubleBackToExitPressedOnce) {
            retentionDialog(this, "Exit", "are you sure want to exit?", "exit");
            return;
        }
        // After the payment screen the Home screen is restored here and MONEYCLICKED cleared;
        // execution then continues into the general Home reset below.
        if (Preferences.getPreference_boolean(HomePageActivity.this, "MONEYCLICKED")){
            doubleBackToExitPressedOnce = true;
            fragment = new AvailOfferFragment(this);
            testing.setText("Home");
            tittleImage.setBackgroundResource(R.drawable.ic_home);
            ivHome.setBackgroundResource(R.drawable.ic_home_active);
            ivHistory.setBackgroundResource(R.drawable.ic_history);
            ivRefer.setBackgroundResource(R.drawable.ic_refer_and_earn);
            ivMore.setBackgroundResource(R.drawable.ic_more);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, fragment);
            fragmentTransaction.commit();

            Preferences.setPreference(HomePageActivity.this, "MONEYCLICKED", false);
        }
        // Any press that did not open the exit dialog ends on Home with the Home icon highlighted.
        fragment = new AvailOfferFragment(this);
        testing.setText("Home");
        tittleImage.setBackgroundResource(R.drawable.ic_home);
        ivHome.setBackgroundResource(R.drawable.ic_home_active);
        ivHistory.setBackgroundResource(R.drawable.ic_history);
        ivRefer.setBackgroundResource(R.drawable.ic_refer_and_earn);
        ivMore.setBackgroundResource(R.drawable.ic_more);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();
        // Example: on History the flag is false, so back shows Home and sets it true. A second
        // back within 3000 ms opens the exit dialog; after that the timer clears it, and the next
        // press re-shows Home and restarts the window.
        doubleBackToExitPressedOnce = true;
        // Drops any older timer so only the latest press's three-second window counts.
        backHandler.removeCallbacksAndMessages(null);
        backHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 3000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tells other code reading IS_RESUMED that this screen is no longer in the foreground.
        Preferences.setPreference(this, "IS_RESUMED", false);
    }
}
