/*
 * Pairs two nested objects read from the JSON keys "u" and "s", typed as TicketUser and
 * TicketSender. Either one is null when its key is absent.
 */
package com.galtarex.app.model.tickets.response;

import com.google.gson.annotations.SerializedName;

public class TicketQuery {

    @SerializedName("u")
    private TicketUser u;

    @SerializedName("s")
    private TicketSender s;

    public TicketUser getU() {
        return u;
    }

    public void setU(TicketUser u) {
        this.u = u;
    }

    public TicketSender getS() {
        return s;
    }

    public void setS(TicketSender s) {
        this.s = s;
    }
}
