/*
 * Gson model of a reply holding a boolean "success" and a "data" object read as PayDetailsData.
 */
package com.galtarex.app.model.checkBankDetails.response;

import com.google.gson.annotations.SerializedName;

public class PayDetailsResponse {

    /**
     * A missing "success" key reads as false, and a missing "data" key leaves the field null.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private PayDetailsData data;

    public boolean isSuccess() {
        return success;
    }

    public PayDetailsData getData() {
        return data;
    }
}
