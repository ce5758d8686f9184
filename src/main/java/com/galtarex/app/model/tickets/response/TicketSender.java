/*
 * Maps the JSON keys "a" and "ts" onto a string and a boxed Long. Gson leaves either one null when
 * its key is missing.
 */
package com.galtarex.app.model.tickets.response;

import com.google.gson.annotations.SerializedName;

public class TicketSender {

    @SerializedName("a")
    private String a;

    @SerializedName("ts")
    private Long ts;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public Long getTs() {
        return ts;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }
}
