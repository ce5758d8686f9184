/*
 * Gson model of the profile "data" object, holding name and email strings that are null when the
 * reply lacks them.
 */
package com.galtarex.app.model.profile.response;

import com.google.gson.annotations.SerializedName;

public class ProfileData {

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
