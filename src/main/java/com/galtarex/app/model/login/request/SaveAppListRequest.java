/*
 * Gson request body that sends the number under "no" and a list of strings under "apps".
 */
package com.galtarex.app.model.login.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveAppListRequest {

    @SerializedName("no")
    private String mobileNo;

    @SerializedName("apps")
    private List<String> apps;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Stores the list that is passed in; a list left null is omitted from the JSON by default
     * Gson.
     */
    public void setApps(List<String> apps) {
        this.apps = apps;
    }
}
