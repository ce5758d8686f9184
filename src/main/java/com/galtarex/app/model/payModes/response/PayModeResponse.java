/*
 * Gson model of a reply holding a boolean "success", which reads false when missing, and a "data"
 * object read as PayModeData.
 */
package com.galtarex.app.model.payModes.response;

import com.google.gson.annotations.SerializedName;

public class PayModeResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private PayModeData payModeData;

    public boolean isSuccess() {
        return success;
    }

    public PayModeData getPayModeData() {
        return payModeData;
    }
}
