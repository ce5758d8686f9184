/*
 * Gson model of a reply carrying only a "status" string, null when absent.
 */
package com.galtarex.app.model.notifications.response;

import com.google.gson.annotations.SerializedName;

public class NotificationReadResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
