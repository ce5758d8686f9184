/*
 * Shows the user's notifications and marks them as read on the server. onCreate sends a read
 * request and then a fetch request, both keyed by the stored MOBILE_NO, without waiting for the
 * first reply. The read callback resets NOTIFICATION_COUNT to zero; the fetch callback fills
 * notificationData and shows either the list or the empty-state layout. Both the toolbar back
 * button and the system back start a new HomePageActivity and finish this one, since
 * HomePageActivity finished itself when opening this screen.
 */
package com.galtarex.app.views.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.R;
import com.galtarex.app.model.notifications.request.NotificationReadRequest;
import com.galtarex.app.model.notifications.request.NotificationRequest;
import com.galtarex.app.model.notifications.response.NotificationData;
import com.galtarex.app.model.notifications.response.NotificationReadResponse;
import com.galtarex.app.model.notifications.response.NotificationResponse;
import com.galtarex.app.retrofit.APIUtility;
import com.galtarex.app.utils.Preferences;
import com.galtarex.app.views.adapter.notification.NotificationAdapter;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends AppCompatActivity {
    RecyclerView notificationRecycler;
    ImageView back;
    TextView title;
    LinearLayout nullNotification;
    /**
     * Backing list for the adapter; cleared and refilled on each non-empty fetch response.
     */
    private final List<NotificationData> notificationData = new ArrayList<>();
    NotificationAdapter notificationAdapter;
    NotificationRequest notificationRequest;
    NotificationReadRequest notificationReadRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        notificationRecycler = findViewById(R.id.notificationRecycler);
        nullNotification = findViewById(R.id.nullNotification);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NotificationActivity.this, HomePageActivity.class));
                finish();
            }
        });
        // Both calls are issued back to back; their replies may arrive in either order.
        readNotification();
        getNotification();
    }

    @Override
    public void onBackPressed() {
        // The super call already finishes this activity; the home screen is then started
        // explicitly, because it is no longer in the back stack.
        super.onBackPressed();

        startActivity(new Intent(this, HomePageActivity.class));
        finish();
    }

    public void readNotification() {
        notificationReadRequest = new NotificationReadRequest();
        notificationReadRequest.setMobileNo(Preferences.getPreference(NotificationActivity.this, "MOBILE_NO"));
        new APIUtility(getApplicationContext()).readNotification(this, true, notificationReadRequest, new APIUtility.APIResponseListener<NotificationReadResponse>() {
            @Override
            public void onReceiveResponse(NotificationReadResponse notificationReadResponse) {
                System.out.println("Notification_Read_RESPONSE : " + notificationReadResponse.getStatus());
                // The stored count is reset only when the server answers; the empty failure
                // callbacks leave it unchanged.
                Preferences.setPreference(NotificationActivity.this, "NOTIFICATION_COUNT", 0);
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onStatusFailed(NotificationReadResponse statusResponse) {

            }
        });
    }

    public void getNotification() {
        notificationRequest = new NotificationRequest();
        notificationRequest.setMobileNo(Preferences.getPreference(NotificationActivity.this, "MOBILE_NO"));
        new APIUtility(getApplicationContext()).notifications(this, true, notificationRequest, new APIUtility.APIResponseListener<NotificationResponse>() {
            @Override
            public void onReceiveResponse(NotificationResponse notificationResponse) {
                System.out.println("Notification_RESPONSE : " + notificationResponse.getNotificationData());
                // A list with at least one item shows the RecyclerView; an empty list hides it and
                // shows the nullNotification layout.
                if (notificationResponse.getNotificationData().size() > 0) {
                    notificationRecycler.setVisibility(View.VISIBLE);
                    nullNotification.setVisibility(View.GONE);
                    notificationData.clear();
                    notificationData.addAll(notificationResponse.getNotificationData());
                    // A new adapter and layout manager are attached on each successful fetch, not
                    // reused.
                    notificationAdapter = new NotificationAdapter(NotificationActivity.this, notificationData);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(NotificationActivity.this);
                    notificationRecycler.setLayoutManager(mLayoutManager);
                    notificationRecycler.setItemAnimator(new DefaultItemAnimator());
                    notificationRecycler.setAdapter(notificationAdapter);
                    System.out.println("Notification_RESPONSE : " + notificationResponse.getNotificationData());
                } else {
                    notificationRecycler.setVisibility(View.GONE);
                    nullNotification.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onStatusFailed(NotificationResponse statusResponse) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen as in the foreground, as HomePageActivity does, so IS_RESUMED matches
        // whichever screen is showing.
        Preferences.setPreference(this, "IS_RESUMED",true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Preferences.setPreference(this, "IS_RESUMED",false);
    }
}
