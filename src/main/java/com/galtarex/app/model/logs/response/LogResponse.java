/*
 * Gson model of the logging reply; CommonUtils.placeLogs prints its "status" string.
 */
package com.galtarex.app.model.logs.response;

import com.google.gson.annotations.SerializedName;

public class LogResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
