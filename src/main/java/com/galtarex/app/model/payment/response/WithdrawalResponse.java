/*
 * Gson model of a reply carrying only a "status" string, which is null when missing.
 */
package com.galtarex.app.model.payment.response;

import com.google.gson.annotations.SerializedName;

public class WithdrawalResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
