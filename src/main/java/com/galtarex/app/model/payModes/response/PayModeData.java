/*
 * Reports which payout modes are enabled, read by Gson from three JSON booleans.
 */
package com.galtarex.app.model.payModes.response;

import com.google.gson.annotations.SerializedName;

public class PayModeData {

    /**
     * These are primitive booleans, so a key missing from the JSON leaves the field false rather
     * than null. Callers therefore cannot tell an absent flag from a disabled one.
     */
    @SerializedName("paytm")
    private boolean paytm;

    @SerializedName("upi")
    private boolean upi;

    @SerializedName("banktransfer")
    private boolean banktransfer;

    public boolean isPaytm() {
        return paytm;
    }

    public void setPaytm(boolean paytm) {
        this.paytm = paytm;
    }

    public boolean isUpi() {
        return upi;
    }

    public void setUpi(boolean upi) {
        this.upi = upi;
    }

    public boolean isBanktransfer() {
        return banktransfer;
    }

    public void setBanktransfer(boolean banktransfer) {
        this.banktransfer = banktransfer;
    }
}
