/*
 * Gson request body that sends the number given to setMobileNo under the JSON key "no".
 */
package com.galtarex.app.model.checkBankDetails.request;

import com.google.gson.annotations.SerializedName;

public class PayDetailsRequest {

    @SerializedName("no")
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
