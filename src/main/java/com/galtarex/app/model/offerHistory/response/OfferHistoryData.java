/*
 * Gson model of one offer-history row, holding the appName, taskStatus, "cb" and logo strings,
 * each null when its key is absent.
 */
package com.galtarex.app.model.offerHistory.response;

import com.google.gson.annotations.SerializedName;

public class OfferHistoryData {

    @SerializedName("appName")
    private String appName;

    @SerializedName("taskStatus")
    private String taskStatus;

    /**
     * cb is kept as text exactly as sent; nothing here parses it into a number.
     */
    @SerializedName("cb")
    private String cb;

    @SerializedName("logo")
    private String logo;

    public String getAppName() {
        return appName;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getCb() {
        return cb;
    }

    public String getLogo() {
        return logo;
    }
}
