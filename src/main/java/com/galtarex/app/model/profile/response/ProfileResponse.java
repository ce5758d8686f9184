/*
 * Gson model of the profile reply, holding a status string and the "data" object as ProfileData,
 * which is null when missing.
 */
package com.galtarex.app.model.profile.response;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private ProfileData data;

    public String getStatus() {
        return status;
    }

    public ProfileData getData() {
        return data;
    }
}
