/*
 * Gson request body whose single field is the number, sent as "no" and null until setMobileNo
 * runs.
 */
package com.galtarex.app.model.login.request;

import com.google.gson.annotations.SerializedName;

public class RefreshAppListRequest {

    @SerializedName("no")
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
