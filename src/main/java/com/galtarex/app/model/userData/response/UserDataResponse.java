/*
 * Gson model of the header reply; Utils.userData acts only when its status is "200", and then
 * reads the balance and count from data.
 */
package com.galtarex.app.model.userData.response;

import com.google.gson.annotations.SerializedName;

public class UserDataResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private UserData data;

    public String getStatus() {
        return status;
    }

    public UserData getData() {
        return data;
    }
}
