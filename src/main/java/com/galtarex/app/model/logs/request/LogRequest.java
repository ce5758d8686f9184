/*
 * Carries one log entry to the logging call, which Gson serialises under the keys "no", "activity"
 * and "log".
 */
package com.galtarex.app.model.logs.request;

import com.google.gson.annotations.SerializedName;

public class LogRequest {

    @SerializedName("no")
    private String mobileNo;

    @SerializedName("activity")
    private String activity;

    /**
     * Holds a single string, not a list, and it is sent under the key "log", so the server never
     * sees the Java field name.
     */
    @SerializedName("log")
    private String logs;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getLogs() {
        return logs;
    }

    public void setLogs(String logs) {
        this.logs = logs;
    }
}
