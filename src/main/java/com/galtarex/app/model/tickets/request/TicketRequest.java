/*
 * Gson request body that sends the number under "no" and the query text under "query", each one
 * null until its setter runs.
 */
package com.galtarex.app.model.tickets.request;

import com.google.gson.annotations.SerializedName;

public class TicketRequest {

    @SerializedName("no")
    private String mobileNo;

    @SerializedName("query")
    private String query;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
