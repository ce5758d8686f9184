/*
 * Gson model of a reply carrying only a "status" string, which is null when missing.
 */
package com.galtarex.app.model.login.response;

import com.google.gson.annotations.SerializedName;

public class SaveAppListResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
