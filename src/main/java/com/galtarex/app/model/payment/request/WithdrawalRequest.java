/*
 * Gson request body that sends four strings under "no", "amount", "state" and "mode", each given
 * through its own setter.
 */
package com.galtarex.app.model.payment.request;

import com.google.gson.annotations.SerializedName;

public class WithdrawalRequest {

    @SerializedName("no")
    private String mobileNo;

    /**
     * The amount is sent as text, so the server receives it exactly as the caller formatted it,
     * for example "100" or "100.00".
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("state")
    private String state;

    @SerializedName("mode")
    private String mode;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
