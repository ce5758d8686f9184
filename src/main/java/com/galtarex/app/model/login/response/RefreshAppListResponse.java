/*
 * Gson model of the app-list reply, holding a status string and the "data" array as
 * RefreshAppListData entries; the list is null if the key is absent.
 */
package com.galtarex.app.model.login.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RefreshAppListResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<RefreshAppListData> data;

    public String getStatus() {
        return status;
    }

    public List<RefreshAppListData> getData() {
        return data;
    }
}
