/*
 * Gson request body whose single value, the number, goes out under the JSON key "no".
 */
package com.galtarex.app.model.payment.request;

import com.google.gson.annotations.SerializedName;

public class WithdrawalHistoryRequest {

    @SerializedName("no")
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
