/*
 * Gson request body that carries just one string, under the JSON key "no".
 */
package com.galtarex.app.model.verify.request;

import com.google.gson.annotations.SerializedName;

public class VerifiedRequest {

    @SerializedName("no")
    private String no;

    public void setNo(String no) {
        this.no = no;
    }
}
