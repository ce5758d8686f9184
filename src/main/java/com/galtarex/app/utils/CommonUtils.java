/*
 * Provides two static helpers: a check for network connectivity and a fire-and-forget log upload
 * sent through APIUtility.
 */
package com.galtarex.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galtarex.app.model.logs.request.LogRequest;
import com.galtarex.app.model.logs.response.LogResponse;
import com.galtarex.app.retrofit.APIUtility;

public class CommonUtils {

    /**
     * Decides from the active network alone, so no active network, or one that exists but is not
     * yet connected, gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Sends one log line, tagged with the screen it comes from, to the server's logging route.
     */
    public static void placeLogs(Context context, String activity, String log) {
        LogRequest logRequest = new LogRequest();
        // MOBILE_NO is read back as text; if it was never saved, getPreference returns an empty
        // string, and that empty string is sent.
        logRequest.setMobileNo(Preferences.getPreference(context, "MOBILE_NO"));
        logRequest.setActivity(activity);
        logRequest.setLogs(log);
        new APIUtility(context).logs(context, false, logRequest, new APIUtility.APIResponseListener<LogResponse>() {
            @Override
            public void onReceiveResponse(LogResponse response) {
                // Only a reply that comes back is printed; the two handlers below are empty, so
                // failed statuses and network failures are dropped and the calling screen never
                // hears of them.
                System.out.println("LOGS RESPONSE : " + response.getStatus());
            }

            @Override
            public void onStatusFailed(LogResponse response) {

            }

            @Override
            public void onFailure() {

            }
        });
    }
}
