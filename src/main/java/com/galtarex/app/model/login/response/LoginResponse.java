/*
 * Gson model of the login reply, holding "status", "token", "name" and "email" strings, each null
 * when its key is missing from the JSON.
 */
package com.galtarex.app.model.login.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("token")
    private String token;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    /**
     * Status is compared as text, not parsed as a number.
     */
    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
