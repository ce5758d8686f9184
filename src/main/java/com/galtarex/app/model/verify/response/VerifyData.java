/*
 * Gson model holding only a "msg" string, which is null when the reply lacks it.
 */
package com.galtarex.app.model.verify.response;

import com.google.gson.annotations.SerializedName;

public class VerifyData {

    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }
}
