/*
 * Drives one APIUtility call and, on a good reply, writes the results both into two TextViews
 * supplied by the caller and into Preferences.
 */
package com.galtarex.app.utils;

import android.app.Activity;
import android.widget.TextView;

import com.galtarex.app.R;
import com.galtarex.app.model.userData.request.UserDataRequest;
import com.galtarex.app.model.userData.response.UserDataResponse;
import com.galtarex.app.retrofit.APIUtility;

public class Utils {

    /**
     * Fetches the header values for the stored MOBILE_NO, shows the balance and the unread count,
     * and stores them as BALANCE and NOTIFICATION_COUNT for the screens that show them later.
     */
    public static void userData(UserDataRequest userDataRequest, final Activity activity, final TextView money, final TextView noti_count) {
        // A caller may pass null to use the stored MOBILE_NO; a request it supplies is sent
        // unchanged.
        if (userDataRequest == null) {
            userDataRequest = new UserDataRequest();
            userDataRequest.setMobileNo(Preferences.getPreference(activity, "MOBILE_NO"));
        }
        // The reply handler runs later, on the main thread, because APIServiceGenerator posts
        // every callback there, so it can safely update the TextViews.
        new APIUtility(activity).userData(activity, false, userDataRequest, new APIUtility.APIResponseListener<UserDataResponse>() {
            @Override
            public void onReceiveResponse(UserDataResponse response) {
                // Only a status of exactly "200" changes anything; any other status leaves both
                // the views and the stored values as they were.
                if (response.getStatus().equals("200")) {
                    int balance = response.getData().getBalance();
                    int count = response.getData().getNcount();
                    // For a balance of 150, the view shows the R.string.rs text followed directly
                    // by 150, with no separator.
                    money.setText(activity.getResources().getString(R.string.rs) + balance);
                    noti_count.setText(String.valueOf(count));
                    // BALANCE is saved as a string and NOTIFICATION_COUNT as an int; getPreference
                    // reads both back as text, for example "150" and "3".
                    Preferences.setPreference(activity, "BALANCE", String.valueOf(balance));
                    Preferences.setPreference(activity, "NOTIFICATION_COUNT", count);
                }
            }

            // Failed statuses and network failures are ignored, so the last values shown and
            // stored remain in place.
            @Override
            public void onStatusFailed(UserDataResponse response) {

            }

            @Override
            public void onFailure() {

            }
        });
    }
}
