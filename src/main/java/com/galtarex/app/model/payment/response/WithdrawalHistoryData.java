/*
 * Gson model of one withdrawal-history row, holding status, timeStamp, amount and state, all as
 * strings.
 */
package com.galtarex.app.model.payment.response;

import com.google.gson.annotations.SerializedName;

public class WithdrawalHistoryData {

    @SerializedName("status")
    private String status;

    /**
     * timeStamp and amount stay as text exactly as sent; nothing here parses or checks them.
     */
    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("amount")
    private String amount;

    @SerializedName("state")
    private String state;

    public String getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getAmount() {
        return amount;
    }

    public String getState() {
        return state;
    }
}
