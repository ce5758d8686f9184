/*
 * Maps the JSON keys "q" and "ts" onto a string and a boxed Long, with ts typed the same as in
 * TicketSender. Either field stays null when its key is missing.
 */
package com.galtarex.app.model.tickets.response;

import com.google.gson.annotations.SerializedName;

public class TicketUser {

    @SerializedName("q")
    private String q;

    @SerializedName("ts")
    private Long ts;

    public String getQ() {
        return q;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public Long getTs() {
        return ts;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }
}
