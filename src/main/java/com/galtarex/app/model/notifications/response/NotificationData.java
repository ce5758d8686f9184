/*
 * Gson model of one notification, holding title and message strings plus a boxed Long "ts", which
 * stays null rather than 0 when it is missing.
 */
package com.galtarex.app.model.notifications.response;

import com.google.gson.annotations.SerializedName;

public class NotificationData {

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("ts")
    private Long ts;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Long getTs() {
        return ts;
    }
}
