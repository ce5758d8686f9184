/*
 * Gson model of the offer-history reply, holding a status string and the "data" array as
 * OfferHistoryData; the list is null rather than empty when the key is missing.
 */
package com.galtarex.app.model.offerHistory.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferHistoryResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<OfferHistoryData> data;

    public String getStatus() {
        return status;
    }

    public List<OfferHistoryData> getData() {
        return data;
    }
}
