/*
 * Wraps a verify reply as a string status plus a nested data object, filled by Gson from "status"
 * and "data".
 */
package com.galtarex.app.model.verify.response;

import com.google.gson.annotations.SerializedName;

public class VerifyResponse {

    /**
     * Kept as a String, so any check on it compares text, not numbers.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private VerifyData verifyData;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public VerifyData getVerifyData() {
        return verifyData;
    }

    public void setVerifyData(VerifyData verifyData) {
        this.verifyData = verifyData;
    }
}
