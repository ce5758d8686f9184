/*
 * Gson model for one "stepsData" entry inside AppDetailData, holding a "text" string plus the
 * "s_cb", "ret" and "status" values as sent.
 */
package com.galtarex.app.model.appdetail.response;

import com.google.gson.annotations.SerializedName;

public class StepsData {

    @SerializedName("s_cb")
    private String s_cb;

    @SerializedName("text")
    private String text;

    /**
     * Primitive fields, so a missing "ret" reads as 0 and a missing "status" reads as false.
     */
    @SerializedName("ret")
    private int ret;

    @SerializedName("status")
    private boolean status;

    public String getS_cb() {
        return s_cb;
    }

    public String getText() {
        return text;
    }

    public int getRet() {
        return ret;
    }

    public boolean isStatus() {
        return status;
    }
}
