/*
 * Gson request body that sends bank details for the number under "no". It uses the same keys,
 * "bAccount", "ifsc", "bName" and "bNumber", that PayDetailsBankDetailsData reads back.
 */
package com.galtarex.app.model.paymentMethod.request;

import com.google.gson.annotations.SerializedName;

public class BankPaymentMethodRequest {

    @SerializedName("no")
    private String mobileNo;

    @SerializedName("bAccount")
    private String bAccount;

    @SerializedName("ifsc")
    private String ifsc;

    @SerializedName("bName")
    private String bName;

    @SerializedName("bNumber")
    private String bNumber;

    /**
     * The class has only setters; any field left unset stays null, and default Gson leaves it out
     * of the JSON.
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setbAccount(String bAccount) {
        this.bAccount = bAccount;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setbName(String bName) {
        this.bName = bName;
    }

    public void setbNumber(String bNumber) {
        this.bNumber = bNumber;
    }
}
