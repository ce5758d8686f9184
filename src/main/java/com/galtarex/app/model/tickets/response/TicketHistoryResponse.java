/*
 * Gson model of the ticket-history reply, holding a status string and the "data" array as
 * TicketData, which is null if absent.
 */
package com.galtarex.app.model.tickets.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketHistoryResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<TicketData> data;

    public String getStatus() {
        return status;
    }

    public List<TicketData> getData() {
        return data;
    }
}
