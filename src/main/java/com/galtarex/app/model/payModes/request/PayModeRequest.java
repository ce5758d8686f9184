/*
 * Gson request body whose only field, the number, is sent under the JSON key "no".
 */
package com.galtarex.app.model.payModes.request;

import com.google.gson.annotations.SerializedName;

public class PayModeRequest {

    @SerializedName("no")
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
