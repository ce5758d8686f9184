/*
 * Gson request body with "no", "name" and "email" strings; any field not set stays null, and
 * default Gson omits it.
 */
package com.galtarex.app.model.profile.request;

import com.google.gson.annotations.SerializedName;

public class ProfileRequest {

    @SerializedName("no")
    private String no;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    public void setNo(String no) {
        this.no = no;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
