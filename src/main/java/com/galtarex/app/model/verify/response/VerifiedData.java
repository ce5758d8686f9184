/*
 * Gson model holding one boolean, "verify", which reads false when the key is missing.
 */
package com.galtarex.app.model.verify.response;

import com.google.gson.annotations.SerializedName;

public class VerifiedData {

    @SerializedName("verify")
    private boolean verify;

    public boolean isVerify() {
        return verify;
    }
}
