/*
 * Gson model of the app-detail reply, holding "status" and "source" strings and the "data" array
 * read as a list of AppDetailData.
 */
package com.galtarex.app.model.appdetail.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDetailResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("source")
    private String source;

    /**
     * Stays null, not empty, when the reply has no "data" key.
     */
    @SerializedName("data")
    private List<AppDetailData> appDetailData;

    public String getStatus() {
        return status;
    }

    public String getSource() {
        return source;
    }

    public List<AppDetailData> getAppDetailData() {
        return appDetailData;
    }
}
