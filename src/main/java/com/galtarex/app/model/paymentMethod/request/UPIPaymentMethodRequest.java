/*
 * Gson request body that sends the number under "no" and a "vpa" string; default Gson omits either
 * one while it is null.
 */
package com.galtarex.app.model.paymentMethod.request;

import com.google.gson.annotations.SerializedName;

public class UPIPaymentMethodRequest {

    @SerializedName("no")
    private String mobileNo;

    @SerializedName("vpa")
    private String vpa;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setVpa(String vpa) {
        this.vpa = vpa;
    }
}
