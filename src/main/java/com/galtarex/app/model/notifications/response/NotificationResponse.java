/*
 * Gson model of the notifications reply, which maps its "data" array to NotificationData entries;
 * it has no status field to check.
 */
package com.galtarex.app.model.notifications.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse {

    @SerializedName("data")
    private List<NotificationData> notificationData;

    public List<NotificationData> getNotificationData() {
        return notificationData;
    }
}
