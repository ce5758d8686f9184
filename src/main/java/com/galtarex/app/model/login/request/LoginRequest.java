/*
 * Gson request body that sends only the value given to setMobileNo, under the key "no".
 */
package com.galtarex.app.model.login.request;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("no")
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
