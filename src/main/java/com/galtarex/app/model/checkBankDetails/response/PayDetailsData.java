/*
 * Receives the payout-details part of a reply. Gson fills the nested bank object from
 * "bankDetails" and the string from "upi". Either one stays null when its key is absent from the
 * JSON.
 */
package com.galtarex.app.model.checkBankDetails.response;

import com.google.gson.annotations.SerializedName;

public class PayDetailsData {

    /**
     * The type is a nested object, so Gson expects a JSON object under this key, not a plain
     * string.
     */
    @SerializedName("bankDetails")
    private PayDetailsBankDetailsData payDetailsBankDetailsData;

    @SerializedName("upi")
    private String upi;

    public String getUpi() {
        return upi;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }

    public PayDetailsBankDetailsData getPayDetailsBankDetailsData() {
        return payDetailsBankDetailsData;
    }

    public void setPayDetailsBankDetailsData(PayDetailsBankDetailsData payDetailsBankDetailsData) {
        this.payDetailsBankDetailsData = payDetailsBankDetailsData;
    }
}
