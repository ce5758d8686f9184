/*
 * Gson request body holding one field, the number, which is sent as "no" once it has been set.
 */
package com.galtarex.app.model.notifications.request;

import com.google.gson.annotations.SerializedName;

public class NotificationRequest {

    @SerializedName("no")
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
