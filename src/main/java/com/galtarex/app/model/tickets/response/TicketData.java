/*
 * Gson model of one ticket, holding id and status strings plus a "queries" array of TicketQuery
 * entries, which is null rather than empty when missing.
 */
package com.galtarex.app.model.tickets.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketData {

    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;

    @SerializedName("queries")
    private List<TicketQuery> queries;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public List<TicketQuery> getQueries() {
        return queries;
    }
}
