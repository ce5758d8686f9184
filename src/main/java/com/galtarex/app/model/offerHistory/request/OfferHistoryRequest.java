/*
 * Gson request body that sends the number given to setMobileNo under the JSON key "no".
 */
package com.galtarex.app.model.offerHistory.request;

import com.google.gson.annotations.SerializedName;

public class OfferHistoryRequest {

    @SerializedName("no")
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
