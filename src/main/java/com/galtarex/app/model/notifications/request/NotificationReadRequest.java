/*
 * Gson request body that sends the number given to setMobileNo under the JSON key "no".
 */
package com.galtarex.app.model.notifications.request;

import com.google.gson.annotations.SerializedName;

public class NotificationReadRequest {

    @SerializedName("no")
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
