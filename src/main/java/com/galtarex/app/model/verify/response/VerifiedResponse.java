/*
 * Gson model of a reply with an int status, 0 when missing, and a VerifiedData object under
 * "data".
 */
package com.galtarex.app.model.verify.response;

import com.google.gson.annotations.SerializedName;

public class VerifiedResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private VerifiedData data;

    public int getStatus() {
        return status;
    }

    public VerifiedData getData() {
        return data;
    }
}
