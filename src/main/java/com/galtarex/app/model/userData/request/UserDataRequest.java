/*
 * Gson request body that sends the number under "no"; Utils.userData builds one from the stored
 * MOBILE_NO when it is given null.
 */
package com.galtarex.app.model.userData.request;

import com.google.gson.annotations.SerializedName;

public class UserDataRequest {

    @SerializedName("no")
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
