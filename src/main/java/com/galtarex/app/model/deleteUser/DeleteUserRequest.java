/*
 * Gson request body that sends the number given to setMobileNo as the JSON key "no".
 */
package com.galtarex.app.model.deleteUser;

import com.google.gson.annotations.SerializedName;

public class DeleteUserRequest {

    @SerializedName("no")
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
